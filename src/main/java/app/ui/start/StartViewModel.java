/*
 * Empty ViewModel that StartFragment obtains through ViewModelProvider.
 */
package app.ui.start;

import androidx.lifecycle.ViewModel;

public final class StartViewModel extends ViewModel {
}
