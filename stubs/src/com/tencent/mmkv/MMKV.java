// Stand-in for MMKV (its native library can't load on the JVM): the members this app calls, over SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;

/**
 * One key-value store in the app's SharedPreferences file "mmkv". Values keep their type;
 * decoding a missing key, or a key holding another type, gives the default. Parcelables are
 * stored as their marshalled bytes in Base64.
 */
public class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MMKV.class) {
            if (defaultInstance == null) {
                defaultInstance = new MMKV(app.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
                // The path is only reported and nothing is written there, unlike MMKV, which keeps
                // its files in this directory.
                rootDir = new File(app.getFilesDir(), "mmkv").getAbsolutePath();
            }
        }
        return rootDir;
    }

    /** null until initialize has run. */
    public static MMKV defaultMMKV() {
        // MMKV itself throws IllegalStateException when it is not yet initialized; this stub
        // returns null instead.
        return defaultInstance;
    }

    private Object value(String key) {
        return preferences.getAll().get(key);
    }

    public boolean encode(String key, boolean value) {
        // Each encode commits synchronously to the preferences file, where MMKV writes into
        // memory-mapped storage.
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return preferences.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return preferences.edit().putString(key, "double:" + value).commit();
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return preferences.edit().putString(key, "parcel:" + Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit();
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = value(key);
        return value instanceof Integer || value instanceof Long ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = value(key);
        return value instanceof Integer || value instanceof Long ? ((Number) value).longValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = value(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        Object value = value(key);
        if (!(value instanceof String) || !((String) value).startsWith("parcel:")) return defaultValue;
        byte[] bytes = Base64.decode(((String) value).substring("parcel:".length()), Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        preferences.edit().remove(key).commit();
    }
}
