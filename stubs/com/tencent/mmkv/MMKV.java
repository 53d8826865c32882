/*
 * Stands in for MMKV (com.tencent:mmkv), whose native library cannot load on the JVM. Same class name and the
 * members the app calls, kept in Android SharedPreferences instead of a memory-mapped file.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;

/**
 * Key-value store over the SharedPreferences file named after the MMKV id ("mmkv.default" for the default
 * instance). Strings are stored as they are; a Parcelable is marshalled with {@link Parcel} and stored as
 * Base64 text. The preferences are looked up from the context of the latest {@link #initialize(Context)}
 * call, so an instance kept in a static field follows a re-initialised application.
 */
public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private static Context sContext;
    private static MMKV sDefault;

    private final String mmapId;

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    /** Remembers the application context and returns the root directory, like the real MMKV. */
    public static String initialize(Context context) {
        // Only the path is worked out here, unlike MMKV, which also loads its native library and
        // creates this directory.
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(DEFAULT_MMAP_ID);
        }
        return sDefault;
    }

    private SharedPreferences prefs() {
        return sContext.getSharedPreferences(mmapId, Context.MODE_PRIVATE);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        return editor.commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return encode(key, (String) null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    /** Unmarshals the stored bytes with the class's CREATOR; null when the key is absent. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return null;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Parcelable protocol requires a Parcelable.Creator object called CREATOR on class "
                    + tClass.getName(), e);
        }
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /** Writes at once (the real MMKV needs no commit either) and returns this store. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
