package app.levels;

import androidx.lifecycle.ViewModel;

/**
 * Has no state. LevelFragment obtains it through ViewModelResolver.
 */
public final class LevelViewModel extends ViewModel {
}
