package app.secureprefs;

import android.content.SharedPreferences;
import android.util.Base64;

import app.primitives.GcmPrimitive;
import app.primitives.SivPrimitive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replaces androidx.security:security-crypto's EncryptedSharedPreferences, a library no registry here
 * serves: keys are encrypted with the deterministic primitive (associated data: the file name) and
 * values with the AEAD primitive (associated data: the encrypted key), both stored in Base64 in the
 * plain preferences given.
 */
public final class EncryptedPrefs implements SharedPreferences {
    private static final int STRING = 0;
    private static final int STRING_SET = 1;
    private static final int INT = 2;
    private static final int LONG = 3;
    private static final int FLOAT = 4;
    private static final int BOOLEAN = 5;

    private final String fileName;
    private final SharedPreferences prefs;
    private final GcmPrimitive valueAead;
    private final SivPrimitive keyAead;
    private final List<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EncryptedPrefs(String fileName, SharedPreferences prefs, GcmPrimitive valueAead, SivPrimitive keyAead) {
        this.fileName = fileName;
        this.prefs = prefs;
        this.valueAead = valueAead;
        this.keyAead = keyAead;
    }

    String encryptKey(String key) {
        try {
            byte[] encrypted = keyAead.encryptDeterministically(key.getBytes(StandardCharsets.UTF_8),
                    fileName.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt key. " + e.getMessage(), e);
        }
    }

    private String decryptKey(String encryptedKey) {
        try {
            byte[] clear = keyAead.decryptDeterministically(Base64.decode(encryptedKey, Base64.DEFAULT),
                    fileName.getBytes(StandardCharsets.UTF_8));
            return new String(clear, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityException("Could not decrypt key. " + e.getMessage(), e);
        }
    }

    /** Gives the stored value of key decrypted, or null when there is none. */
    private Object read(String key) {
        String encryptedKey = encryptKey(key);
        String stored = prefs.getString(encryptedKey, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] clear = valueAead.decrypt(Base64.decode(stored, Base64.DEFAULT),
                    encryptedKey.getBytes(StandardCharsets.UTF_8));
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(clear));
            switch (in.readInt()) {
                case STRING:
                    return in.readUTF();
                case STRING_SET:
                    Set<String> set = new HashSet<>();
                    for (int n = in.readInt(); n > 0; n--) {
                        set.add(in.readUTF());
                    }
                    return set;
                case INT:
                    return in.readInt();
                case LONG:
                    return in.readLong();
                case FLOAT:
                    return in.readFloat();
                case BOOLEAN:
                    return in.readBoolean();
                default:
                    return null;
            }
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            throw new SecurityException("Could not decrypt value. " + e.getMessage(), e);
        }
    }

    private byte[] encode(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        if (value instanceof String) {
            out.writeInt(STRING);
            out.writeUTF((String) value);
        } else if (value instanceof Set) {
            out.writeInt(STRING_SET);
            out.writeInt(((Set<?>) value).size());
            for (Object item : (Set<?>) value) {
                out.writeUTF(String.valueOf(item));
            }
        } else if (value instanceof Integer) {
            out.writeInt(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeInt(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeInt(FLOAT);
            out.writeFloat((Float) value);
        } else {
            out.writeInt(BOOLEAN);
            out.writeBoolean((Boolean) value);
        }
        out.flush();
        return bytes.toByteArray();
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String encryptedKey : prefs.getAll().keySet()) {
            String key = decryptKey(encryptedKey);
            all.put(key, read(key));
        }
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = read(key);
        return value instanceof Set ? (Set<String>) value : defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object value = read(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = read(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = read(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = read(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(encryptKey(key));
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    /** Collects the changes, encrypts them and writes them to the plain preferences on commit or apply. */
    private final class EncryptedEditor implements Editor {
        private final Map<String, Object> changes = new LinkedHashMap<>();
        private final Set<String> removed = new HashSet<>();
        private boolean clear;

        private Editor put(String key, Object value) {
            if (value == null) {
                return remove(key);
            }
            changes.put(key, value);
            removed.remove(key);
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            return put(key, value);
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            return put(key, values == null ? null : new HashSet<>(values));
        }

        @Override
        public Editor putInt(String key, int value) {
            return put(key, value);
        }

        @Override
        public Editor putLong(String key, long value) {
            return put(key, value);
        }

        @Override
        public Editor putFloat(String key, float value) {
            return put(key, value);
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return put(key, value);
        }

        @Override
        public Editor remove(String key) {
            changes.remove(key);
            removed.add(key);
            return this;
        }

        @Override
        public Editor clear() {
            clear = true;
            return this;
        }

        private Editor write() {
            Editor editor = prefs.edit();
            if (clear) {
                editor.clear();
            }
            for (String key : removed) {
                editor.remove(encryptKey(key));
            }
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                String encryptedKey = encryptKey(change.getKey());
                try {
                    byte[] encrypted = valueAead.encrypt(encode(change.getValue()),
                            encryptedKey.getBytes(StandardCharsets.UTF_8));
                    editor.putString(encryptedKey, Base64.encodeToString(encrypted, Base64.NO_WRAP));
                } catch (GeneralSecurityException | IOException e) {
                    throw new SecurityException("Could not encrypt data: " + e.getMessage(), e);
                }
            }
            return editor;
        }

        private void notifyListeners() {
            List<String> keys = new ArrayList<>(removed);
            keys.addAll(changes.keySet());
            for (OnSharedPreferenceChangeListener listener : listeners) {
                for (String key : keys) {
                    listener.onSharedPreferenceChanged(EncryptedPrefs.this, key);
                }
            }
        }

        @Override
        public boolean commit() {
            boolean done = write().commit();
            notifyListeners();
            return done;
        }

        @Override
        public void apply() {
            write().apply();
            notifyListeners();
        }
    }
}
