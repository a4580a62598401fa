/*
 * Reads an identifier string from a remote service over one raw Binder call. getId writes the
 * interface token, sends transaction code 1, lets readException rethrow any error the remote side
 * reported, and then reads the reply as a string. On any failure it logs a warning and returns an
 * empty string instead of throwing. Both parcels are recycled on the success path and on the
 * failure path.
 */
package app.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.commonlog.JCommonLogger;

import cn.jiguang.o.d_2;

public class AdvertisingIdProxy implements IInterface {
    private String descriptor = "";
    private IBinder remote;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = d_2.R("");
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    public String getId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String id;
        try {
            data.writeInterfaceToken(this.descriptor);
            this.remote.transact(1, data, reply, 0);
            // An exception written into the reply by the remote side is rethrown here, so it falls
            // into the catch and getId returns "".
            reply.readException();
            id = reply.readString();
        } catch (Throwable e) {
            try {
                JCommonLogger.warn("AdvertisingInterface", "getId error: " + e.getMessage());
                return "";
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        reply.recycle();
        data.recycle();
        return id;
    }
}
