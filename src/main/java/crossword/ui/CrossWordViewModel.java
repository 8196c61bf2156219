/*
 * Empty ViewModel that the fragment obtains; it carries no state.
 */
package crossword.ui;

import androidx.lifecycle.ViewModel;

public final class CrossWordViewModel extends ViewModel {

    public CrossWordViewModel() {
    }
}
