package app.ads.ipc;

import android.os.IInterface;

/**
 * IOnAdInspectorClosedListener, given to MobileAdsSettingManager.setInspectorClosedListener.
 */
public interface AdInspectorClosedListener extends IInterface {
}
