/*
 * Wraps a HashMap whose String keys are lowercased on put, get, remove and containsKey, so lookups
 * ignore case and keys that differ only in case replace each other. entrySet and getHashMap expose
 * the backing map with its lowercased keys, and anything put directly into it skips the
 * conversion.
 */
package de.dalsadex.fb.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StringLowerCaseHashMap<V> {

    private HashMap<String, V> hashMap;

    public StringLowerCaseHashMap() {
        this.hashMap = new HashMap<String, V>();
    }

    public StringLowerCaseHashMap(int size) {
        this.hashMap = new HashMap<String, V>(size);
    }

    public V put(String key, V value) {
        // Lowercasing uses the default locale, and a null key throws a NullPointerException.
        // put("Foo",1) followed by put("FOO",2) returns 1 and leaves one entry, "foo" → 2.
        return this.hashMap.put(key.toLowerCase(), value);
    }

    public V get(String key) {
        return this.hashMap.get(key.toLowerCase());
    }

    public V remove(String key) {
        return this.hashMap.remove(key.toLowerCase());
    }

    public boolean containsKey(String key) {
        return this.hashMap.containsKey(key.toLowerCase());
    }

    public boolean containsValue(V value) {
        return this.hashMap.containsValue(value);
    }

    public Set<Map.Entry<String, V>> entrySet() {
        return this.hashMap.entrySet();
    }

    public HashMap<String, V> getHashMap() {
        return this.hashMap;
    }

}
