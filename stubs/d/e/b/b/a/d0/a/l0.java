// Stand-in for the Mobile Ads ad loader builder interface: takes the native ad options.
package d.e.b.b.a.d0.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbls;

public interface l0 {
    void zzo(zzbls options) throws RemoteException;
}
