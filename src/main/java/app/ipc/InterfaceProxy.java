package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base proxy that sends requests to a remote {@link IBinder}. */
public class InterfaceProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public InterfaceProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  /** Obtains a new request {@link Parcel} with the proxy's descriptor token written to it. */
  public final Parcel newRequest() {
    Parcel request = Parcel.obtain();
    // The token is written first, so the stub's enforceInterface check can match it against the
    // descriptor.
    request.writeInterfaceToken(descriptor);

    return request;
  }

  /** Transact and recycle a {@link Parcel} request. */
  public final Parcel transact(int requestCode, Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(requestCode, request, reply, 0);
      // Rethrows any exception the remote side wrote into the reply.
      reply.readException();
    } catch (RuntimeException | RemoteException ex) {
      reply.recycle(); // Prevent leak.
      throw ex;
    } finally {
      request.recycle();
    }
    return reply;
  }
}
