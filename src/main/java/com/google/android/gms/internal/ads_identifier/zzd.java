/*
 * Forwards calls over an IBinder. Each method takes a request Parcel from zza(), sends it through
 * zzb with a numeric transaction code, decodes the reply and then recycles it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final String zzc() throws RemoteException {
        // Sends transaction code 1. The string is read before recycle, because a recycled Parcel
        // must not be read again.
        Parcel reply = zzb(1, zza());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final boolean zzd() throws RemoteException {
        // Sends code 6, and zzc.zza decodes the reply into a boolean.
        Parcel reply = zzb(6, zza());
        boolean result = zzc.zza(reply);
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final boolean zze(boolean z) throws RemoteException {
        Parcel data = zza();
        int i = zzc.zza;
        // the flag is always sent as true, whatever is passed in
        data.writeInt(1);
        // Sends code 2, carrying the int that was written just above.
        Parcel reply = zzb(2, data);
        boolean result = zzc.zza(reply);
        reply.recycle();
        return result;
    }

    zzd(IBinder iBinder) {
        // Passes the binder together with the descriptor string that names the remote interface.
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
