/*
 * Holds no state or behaviour and only gives the fragment a ViewModel.
 */
package app.ui.collection;

import androidx.lifecycle.ViewModel;

public final class CollectionViewModel extends ViewModel {

}
