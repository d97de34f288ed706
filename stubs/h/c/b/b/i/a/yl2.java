// Plain stand-in for the mobile ads SDK's service (not rebuilt): every call does nothing.
package h.c.b.b.i.a;

import android.os.RemoteException;

public final class yl2 {
    public void u1(cn2.a_2 listener) throws RemoteException {
    }

    public void U4(ib adapter) throws RemoteException {
    }

    public void F0() throws RemoteException {
    }

    public void g7(String id, h.c.b.b.f.b<?> task) throws RemoteException {
    }
}
