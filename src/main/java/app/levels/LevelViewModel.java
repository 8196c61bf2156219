package app.levels;

import androidx.lifecycle.ViewModel;

/**
 * Has no state. LevelFragment obtains it through ViewModelProvider.
 */
public final class LevelViewModel extends ViewModel {
}
