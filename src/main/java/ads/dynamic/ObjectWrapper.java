package ads.dynamic;

import android.os.IInterface;

/**
 * IObjectWrapper: an object handed across a binder, local or behind ObjectWrapperProxy.
 */
public interface ObjectWrapper extends IInterface {
}
