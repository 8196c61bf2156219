package app.ui.base;

import c4.d_2;

/**
 * Adds no members; subclasses get d_2's behavior unchanged.
 */
public abstract class BaseFragment extends d_2 {

}
