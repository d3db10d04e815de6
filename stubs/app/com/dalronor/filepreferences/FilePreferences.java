// Stand-in for the maker's com.dalronor.filepreferences library (not served by any registry):
// android.content.SharedPreferences kept in a JSON file of the caller's choice.
package com.dalronor.filepreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * SharedPreferences stored in one JSON file ({"key": {"int": 1}, ...}; the type name keeps
 * int/long/float/boolean/string/set apart). The file is read once by {@link #create(File)} and
 * rewritten (via a temporary file and rename) on every commit/apply. Listeners are called on the
 * main looper, as Android's own SharedPreferences do.
 */
public final class FilePreferences implements SharedPreferences {

    private final File file;
    private final Map<String, Object> values = new HashMap<>();
    private final WeakHashMap<OnSharedPreferenceChangeListener, Object> listeners = new WeakHashMap<>();

    private FilePreferences(File file) {
        this.file = file;
        load();
    }

    public static SharedPreferences create(File file) {
        return new FilePreferences(file);
    }

    /**
     * Copies every entry of the Android SharedPreferences called {@code name} into
     * {@code preferences}, then empties and deletes the old ones; nothing happens once they are
     * empty.
     */
    public static void migrate(Context context, String name, SharedPreferences preferences) {
        SharedPreferences old = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        Map<String, ?> all = old.getAll();
        if (all.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            putValue(editor, entry.getKey(), entry.getValue());
        }
        if (editor.commit()) {
            old.edit().clear().commit();
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                context.deleteSharedPreferences(name);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
    }

    // ---- reading ----

    @Override
    public synchronized Map<String, ?> getAll() {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            copy.put(e.getKey(), e.getValue() instanceof Set ? new HashSet<>((Set<?>) e.getValue()) : e.getValue());
        }
        return copy;
    }

    @Override
    public synchronized String getString(String key, String defValue) {
        Object v = values.get(key);
        return v != null ? (String) v : defValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object v = values.get(key);
        return v != null ? new HashSet<>((Set<String>) v) : defValues;
    }

    @Override
    public synchronized int getInt(String key, int defValue) {
        Object v = values.get(key);
        return v != null ? (Integer) v : defValue;
    }

    @Override
    public synchronized long getLong(String key, long defValue) {
        Object v = values.get(key);
        return v != null ? (Long) v : defValue;
    }

    @Override
    public synchronized float getFloat(String key, float defValue) {
        Object v = values.get(key);
        return v != null ? (Float) v : defValue;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object v = values.get(key);
        return v != null ? (Boolean) v : defValue;
    }

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public Editor edit() {
        return new FileEditor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (listeners) {
            listeners.put(listener, Boolean.TRUE);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    // ---- writing ----

    private final class FileEditor implements Editor {
        private final Map<String, Object> changes = new HashMap<>(); // null value = remove
        private boolean clear;

        private Editor put(String key, Object value) {
            synchronized (this) {
                changes.put(key, value);
            }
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
            return put(key, null);
        }

        @Override
        public synchronized Editor clear() {
            clear = true;
            return this;
        }

        @Override
        public boolean commit() {
            List<String> changed = new ArrayList<>();
            boolean written;
            synchronized (FilePreferences.this) {
                synchronized (this) {
                    if (clear) {
                        values.clear();
                        clear = false;
                    }
                    for (Map.Entry<String, Object> change : changes.entrySet()) {
                        String key = change.getKey();
                        Object value = change.getValue();
                        Object before = value == null ? values.remove(key) : values.put(key, value);
                        if (!Objects.equals(before, value)) {
                            changed.add(key);
                        }
                    }
                    changes.clear();
                }
                written = save();
            }
            notifyListeners(changed);
            return written;
        }

        @Override
        public void apply() {
            commit();
        }
    }

    private void notifyListeners(List<String> keys) {
        final List<OnSharedPreferenceChangeListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners.keySet());
        }
        if (keys.isEmpty() || targets.isEmpty()) {
            return;
        }
        Runnable notify = () -> {
            for (String key : keys) {
                for (OnSharedPreferenceChangeListener listener : targets) {
                    listener.onSharedPreferenceChanged(this, key);
                }
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            notify.run();
        } else {
            new Handler(main).post(notify);
        }
    }

    // ---- file ----

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(readFile());
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject typed = json.getJSONObject(key);
                String type = typed.keys().next();
                switch (type) {
                    case "string": values.put(key, typed.getString(type)); break;
                    case "int": values.put(key, typed.getInt(type)); break;
                    case "long": values.put(key, typed.getLong(type)); break;
                    case "float": values.put(key, (float) typed.getDouble(type)); break;
                    case "boolean": values.put(key, typed.getBoolean(type)); break;
                    case "set": {
                        JSONArray array = typed.getJSONArray(type);
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
                        values.put(key, set);
                        break;
                    }
                    default: break;
                }
            }
        } catch (IOException | JSONException e) {
            // An unreadable file counts as empty; the next commit rewrites it.
            values.clear();
        }
    }

    private String readFile() throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Called with the lock held. */
    private boolean save() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                JSONObject typed = new JSONObject();
                if (v instanceof String) typed.put("string", v);
                else if (v instanceof Integer) typed.put("int", v);
                else if (v instanceof Long) typed.put("long", v);
                else if (v instanceof Float) typed.put("float", ((Float) v).doubleValue());
                else if (v instanceof Boolean) typed.put("boolean", v);
                else if (v instanceof Set) typed.put("set", new JSONArray((Set<?>) v));
                json.put(e.getKey(), typed);
            }
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            return tmp.renameTo(file);
        } catch (IOException | JSONException e) {
            return false;
        }
    }
}
