/*
 * Base for Binder services that registers itself as the local interface for a descriptor and
 * routes incoming calls. Codes above LAST_CALL_TRANSACTION are offered to Binder's system handling
 * first. User codes must carry the matching interface token and go to handleTransaction, which
 * rejects everything unless a subclass overrides it.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for binder stubs. */
public abstract class BinderStub extends Binder implements IInterface {
  public final int mode;

  public BinderStub(String descriptor) {
    // mode is fixed at 1, so onTransact always takes its first branch.
    mode = 1;
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public boolean handleTransaction(int code, Parcel data, Parcel reply) {
    return false;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (mode) {
      case 1:
        if (code > IBinder.LAST_CALL_TRANSACTION) {
          // System transactions are offered to Binder first.
          if (super.onTransact(code, data, reply, flags)) return true;
        } else {
          // enforceInterface throws SecurityException when the caller wrote a different descriptor
          // token.
          data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
