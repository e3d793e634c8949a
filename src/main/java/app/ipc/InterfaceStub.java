package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base {@link Binder} that checks the interface token before handling a request. */
public class InterfaceStub extends Binder implements IInterface {

  public InterfaceStub(String descriptor) {
    // Registers this object under the descriptor, so a same-process lookup with it returns this
    // stub.
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean onCustomTransact(int msgId, Parcel data, Parcel reply) {
    return false;
  }

  @Override
  public final boolean onTransact(int requestCode, Parcel request, Parcel reply, int flags)
      throws RemoteException {
    // Codes above the user range get the default handling first.
    if (requestCode > LAST_CALL_TRANSACTION) {
      boolean result = super.onTransact(requestCode, request, reply, flags);
      if (result) return true;
    } else {
      // Requests in the user range must start with the matching token. A mismatch throws before
      // onCustomTransact runs.
      request.enforceInterface(getInterfaceDescriptor());
    }

    // Reached for user codes and for unhandled higher codes. The default returns false.
    return onCustomTransact(requestCode, request, reply);
  }
}
