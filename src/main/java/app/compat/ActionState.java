/*
 * Packs six unrelated roles into one abstract class: the constructor picks a kind, and that kind
 * decides what the shared target and storage fields hold and which methods make sense. The cipher,
 * receiver, menu-wrapper, parameter and keyed-value methods each cast target and storage to the
 * types of their own kind, so callers must only use the methods that match the constructor they
 * called. The keyed-value methods are synchronized on the instance, while the other methods add no
 * locking. Subclasses supply the cipher primitives, the intent filter and the remaining abstract
 * hooks.
 */
package app.compat;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import app.collections.ArrayUtils;
import app.collections.Callers;
import app.util2.ContentTypes;
import app.headers.NameValue;
import app.headers.TokenSeparators;
import app.runtime.Checks;
import app.strings.StringTable;
import app.text.PrefixMatcher;
import app.text.TextUtils2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.AEADBadTagException;

public abstract class ActionState {
    /**
     * Fixed by the constructor: 0 context with menu wrappers, 1 slot list, 2 cipher, 3 content
     * with parameters, 4 receiver registration, 5 keyed values. Only kind 3 changes what toString
     * returns.
     */
    public final int kind;
    /**
     * Per kind, this holds the Context, the encrypting primitive, the content string, the
     * registered receiver or null, or the access checker.
     */
    public Object target;
    /**
     * Per kind, this holds the wrapper cache (created lazily), the slot list, the MAC-key
     * primitive, the parameter list, the ContextHolder, or the key-to-list map.
     */
    public Object storage;

    public ActionState(Context context) {
        this.kind = 0;
        this.target = context;
    }

    /**
     * Fills storage with size fresh Slot objects; a size of zero or less leaves the list empty.
     */
    public ActionState(int size) {
        this.kind = 1;
        this.storage = new ArrayList();
        for (int i = 0; i < size; i++) {
            ((ArrayList) this.storage).add(new app.slots.Slot());
        }
    }

    /**
     * Refuses to build when FipsSupport.isAvailable(1) is false. derivePrimitive is called here,
     * before any subclass constructor body runs, so implementations cannot rely on subclass
     * fields.
     */
    public ActionState(byte[] keysetHandle) throws GeneralSecurityException {
        this.kind = 2;
        if (!FipsSupport.isAvailable(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        this.target = derivePrimitive(1, keysetHandle);
        this.storage = derivePrimitive(0, keysetHandle);
    }

    /**
     * Both arguments must be non-null. The list is assigned as given and is read later by
     * findParameter and toString.
     */
    public ActionState(String str, List parameters) {
        this.kind = 3;
        Checks.checkNotNull(str, "content");
        Checks.checkNotNull(parameters, "parameters");
        this.target = str;
        this.storage = parameters;
    }

    /**
     * target starts null, which register and unregister read as meaning no receiver exists yet.
     */
    public ActionState(app.context.ContextHolder contextHolder) {
        this.kind = 4;
        this.storage = contextHolder;
    }

    public ActionState(app.keystore.KeyAccessChecker keyAccessChecker) {
        this.kind = 5;
        this.target = keyAccessChecker;
        this.storage = new HashMap();
    }

    /**
     * Builds the MAC input: the associated data zero-padded to a multiple of 16 bytes, then the
     * ciphertext padded the same way, then both unpadded lengths as little-endian 64-bit integers.
     * With 5 bytes of aad and 20 of ciphertext, the padded parts end at 16 and 48, the buffer is
     * 64 bytes, and the lengths sit at offsets 48 and 56.
     */
    public static byte[] buildMacInput(byte[] aad, ByteBuffer ciphertext) {
        int paddedAadLength;
        int paddedCiphertextLength;
        if (aad.length % 16 == 0) {
            paddedAadLength = aad.length;
        } else {
            paddedAadLength = aad.length + 16 - (aad.length % 16);
        }
        // The length is captured here because the put below consumes the buffer and leaves
        // remaining() at zero.
        int ciphertextLength = ciphertext.remaining();
        if (ciphertext.remaining() % 16 == 0) {
            paddedCiphertextLength = ciphertext.remaining();
        } else {
            paddedCiphertextLength = ciphertext.remaining() + 16 - (ciphertext.remaining() % 16);
        }
        int totalLength = paddedAadLength + paddedCiphertextLength;
        // A freshly allocated buffer is all zeros, so jumping ahead with position supplies the
        // padding bytes.
        ByteBuffer buffer = ByteBuffer.allocate(totalLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(aad);
        buffer.position(paddedAadLength);
        buffer.put(ciphertext);
        buffer.position(totalLength);
        buffer.putLong(aad.length);
        buffer.putLong(ciphertextLength);
        return buffer.array();
    }

    public abstract app.crypto.InsecureNonceChaCha20Base derivePrimitive(int keyFormat, byte[] keyData)
            throws InvalidKeyException;

    public void unregister() {
        // Does nothing when target is null, so repeated calls are no-ops.
        app.content2.PackageEventReceiver receiver = (app.content2.PackageEventReceiver) this.target;
        if (receiver != null) {
            try {
                ((app.context.ContextHolder) this.storage).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }
            // target is cleared whether or not unregistering succeeded, so the next register
            // builds a new receiver.
            this.target = null;
        }
    }

    /**
     * Stores the values under key as the list returned by Callers.toMutableList, replacing any
     * earlier list for that key. Null arguments are rejected by Checks.checkNotNull.
     */
    public synchronized void putValues(String key, List values) {
        String[] table = StringTable.entries;
        Checks.checkNotNull(key, StringTable.decode(-33057879215274L, table));
        Checks.checkNotNull(values, StringTable.decode(-33109418822826L, table));
        HashMap hashMap = (HashMap) this.storage;
        hashMap.put(key, Callers.toMutableList(values));
    }

    /**
     * Always drops the existing registration first, so this object keeps at most one registered
     * receiver. If createIntentFilter yields no actions, the method returns with nothing
     * registered.
     */
    public void register() {
        unregister();
        IntentFilter intentFilter = createIntentFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        // unregister above leaves target null, so each registration uses a newly built receiver
        // and the context held in storage.
        if (((app.content2.PackageEventReceiver) this.target) == null) {
            this.target = new app.content2.PackageEventReceiver(this, 2);
        }
        app.context.ContextHolder contextHolder = (app.context.ContextHolder) this.storage;
        contextHolder.context.registerReceiver((app.content2.PackageEventReceiver) this.target, intentFilter);
    }

    public abstract void onReset();

    /**
     * Drops the list stored under key; a missing key leaves the map unchanged.
     */
    public synchronized void removeValues(String key) {
        Checks.checkNotNull(key, StringTable.decode(-33135188626602L, StringTable.entries));
        ((HashMap) this.storage).remove(key);
    }

    /**
     * Returns items that are not a SupportMenuItem unchanged. Each other item gets one
     * CommunicateContinuation, built with the Context in target and cached in a lazily created
     * KeyList, so repeated calls return the same wrapper.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof androidx.core.internal.view.SupportMenuItem)) {
            return menuItem;
        }
        androidx.core.internal.view.SupportMenuItem supportMenuItem = (androidx.core.internal.view.SupportMenuItem) menuItem;
        if (((app.maps.KeyList) this.storage) == null) {
            this.storage = new app.maps.KeyList(0);
        }
        MenuItem menuItem2 = (MenuItem) ((app.maps.KeyList) this.storage).get(supportMenuItem);
        if (menuItem2 == null) {
            menuItem2 = new CommunicateContinuation((Context) this.target, supportMenuItem);
            ((app.maps.KeyList) this.storage).put(supportMenuItem, menuItem2);
        }
        return menuItem2;
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onBind();

    public abstract void onUnbind();

    /**
     * Scans the parameter list in order and returns the value of the first entry whose name
     * PrefixMatcher.matches accepts against name. It returns null when no entry matches or when
     * the last index is negative.
     */
    public String findParameter(String name) {
        Checks.checkNotNull(name, "name");
        List headers = (List) this.storage;
        int nameLen = ArrayUtils.lastIndex(headers);
        if (nameLen < 0) {
            return null;
        }
        int i = 0;
        while (true) {
            NameValue item = (NameValue) headers.get(i);
            String argName = item.name;
            if (PrefixMatcher.matches(argName, name)) {
                return item.value;
            }
            // The index is checked only after the lookup, so the last entry is still examined
            // before null is returned.
            if (i == nameLen) {
                return null;
            }
            i++;
        }
    }

    /**
     * Expects the ciphertext followed by a 16-byte tag in the buffer's remaining bytes. The tag is
     * checked before anything is decrypted, and any failure while computing or comparing it
     * surfaces as an AEADBadTagException.
     */
    public byte[] decryptAndVerify(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int position = ciphertext.position();
        byte[] tag = new byte[16];
        // Reads the last 16 bytes as the tag, then restores the position and lowers the limit so
        // later reads see only the ciphertext. For 36 remaining bytes, the tag is bytes 20 to 35
        // and 20 bytes are decrypted.
        ciphertext.position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ciphertext.position(position);
        ciphertext.limit(ciphertext.limit() - 16);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        try {
            // The MAC key is the first 32 bytes of block 0 that the storage primitive produces for
            // this nonce.
            ByteBuffer derivedKeyMaterial = ((app.crypto.InsecureNonceChaCha20Base) this.storage).chacha20Block(0, nonce);
            byte[] macKey = new byte[32];
            derivedKeyMaterial.get(macKey);
            byte[] input = buildMacInput(associatedData, ciphertext);
            byte[] expectedTag = ContentTypes.computeMac(macKey, input);
            // MessageDigest.isEqual compares the two tags without stopping at the first differing
            // byte.
            if (!MessageDigest.isEqual(expectedTag, tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        // buildMacInput consumed the ciphertext, so the position is rewound before the same bytes
        // are decrypted into an output sized exactly to them.
        ciphertext.position(position);
        app.crypto.InsecureNonceChaCha20Base aead = (app.crypto.InsecureNonceChaCha20Base) this.target;
        aead.getClass();
        ByteBuffer result = ByteBuffer.allocate(ciphertext.remaining());
        aead.process(nonce, result, ciphertext);
        return result.array();
    }

    /**
     * Writes the encrypted plaintext at the output's position, followed by a 16-byte tag over the
     * associated data and the ciphertext. The output needs room for the plaintext length plus 16,
     * or an IllegalArgumentException is thrown before anything is written.
     */
    public void encryptAndAuthenticate(ByteBuffer ciphertext, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.remaining() < plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int outputStart = ciphertext.position();
        app.crypto.InsecureNonceChaCha20Base aead = (app.crypto.InsecureNonceChaCha20Base) this.target;
        aead.getClass();
        int remaining = plaintext.length;
        if (ciphertext.remaining() < remaining) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        aead.process(nonce, ciphertext, ByteBuffer.wrap(plaintext));
        // Rewinds to the start of the ciphertext and lowers the limit by 16 so the MAC input
        // covers the bytes just written. With a 30-byte output at position 0 and a 14-byte
        // plaintext, bytes 0 to 13 are authenticated and the tag fills bytes 14 to 29.
        ciphertext.position(outputStart);
        int originalLimit = ciphertext.limit();
        ciphertext.limit(originalLimit - 16);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // The MAC key is derived exactly as in decryptAndVerify, so both sides compute the same
        // tag for the same nonce.
        ByteBuffer derivedKeyMaterial = ((app.crypto.InsecureNonceChaCha20Base) this.storage).chacha20Block(0, nonce);
        byte[] macKey = new byte[32];
        derivedKeyMaterial.get(macKey);
        byte[] input = buildMacInput(associatedData, ciphertext);
        byte[] tag = ContentTypes.computeMac(macKey, input);
        // buildMacInput left the position at the lowered limit, so restoring the limit lets the
        // tag be written directly after the ciphertext.
        ciphertext.limit(ciphertext.limit() + 16);
        ciphertext.put(tag);
    }

    public abstract void onDetach();

    /**
     * Returns the first value stored under key that the checker in target accepts for id. It
     * returns null when the key is absent or no value passes.
     */
    public synchronized Object getValue(String key, String id) {
        String[] table = StringTable.entries;
        Checks.checkNotNull(key, StringTable.decode(-32997749673130L, table));
        Checks.checkNotNull(id, StringTable.decode(-33049289280682L, table));
        Object result = null;
        List iterable = (List) ((HashMap) this.storage).get(key);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object obj = it.next();
                if (((app.keystore.KeyAccessChecker) this.target).checkAccess(obj, id)) {
                    result = obj;
                    break;
                }
            }
        }
        return result;
    }

    public abstract void onAttach();

    public abstract int getSize();

    /**
     * Overwrites, in place, the first element under key that the checker treats as equivalent to
     * obj, then returns true. It returns false and leaves the list untouched when the key is
     * absent or no element matches.
     */
    public synchronized boolean replaceValue(Object obj, String key) {
        Checks.checkNotNull(key, StringTable.decode(-33221087972522L, StringTable.entries));
        List iterable = (List) ((HashMap) this.storage).get(key);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    // An index of -1 marks that the iterator ran out without finding a match.
                    i = -1;
                    break;
                }
                if (((app.keystore.KeyAccessChecker) this.target).checkEquivalent(it.next(), obj)) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                List list2 = (List) ((HashMap) this.storage).get(key);
                if (list2 != null) {
                    kotlin.jvm.internal.TypeIntrinsics.asMutableList(list2).set(i, obj);
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public abstract void onStop();

    public abstract void setHandler(app.slots.Handler handler);

    @Override
    public String toString() {
        // Only kind 3 formats its content; every other kind falls back to Object.toString. Kind 3
        // appends each parameter as "; name=value", so content text/plain with the parameter
        // charset=utf-8 yields text/plain; charset=utf-8.
        switch (this.kind) {
            case 3: {
                List params = (List) this.storage;
                String content = (String) this.target;
                if (params.isEmpty()) {
                    return content;
                }
                // Presizes the builder with the content length plus, for each parameter, its name,
                // its value and the three characters of "; =". The example above needs 10 + 7 + 5
                // + 3 = 25, which matches its output exactly, while quoting can only make the
                // output longer.
                int bufCap = content.length() + 0;
                for (Object param : params) {
                    NameValue item = (NameValue) param;
                    bufCap += item.name.length() + item.value.length() + "; =".length();
                }
                StringBuilder sb = new StringBuilder(bufCap);
                sb.append(content);
                int lastIndex = ArrayUtils.lastIndex(params);
                if (lastIndex < 0) {
                    content = sb.toString();
                    Checks.assertValid(content);
                    return content;
                }
                int i = 0;
                while (true) {
                    NameValue item2 = (NameValue) params.get(i);
                    sb.append("; ");
                    sb.append(item2.name);
                    sb.append("=");
                    Set set = TokenSeparators.chars;
                    String value = item2.value;
                    // Empty values are always quoted; a value already wrapped in quotes without an
                    // unescaped inner quote is kept as is; otherwise it is quoted when it holds a separator.
                    boolean needsQuotes = value.length() == 0;
                    if (!needsQuotes) {
                        boolean alreadyQuoted = false;
                        if (value.length() >= 2 && value.charAt(0) == '\"'
                                && value.charAt(TextUtils2.lastIndex(value)) == '\"') {
                            alreadyQuoted = true;
                            int from = 1;
                            do {
                                // The search starts after the opening quote. If the first quote
                                // found is the closing one, there is no inner quote and the value
                                // is kept as written.
                                int quoteIndex = TextUtils2.indexOf(value, '\"', from, 4);
                                if (quoteIndex == TextUtils2.lastIndex(value)) {
                                    break;
                                }
                                // Counts the backslashes directly before the quote that was found:
                                // an odd count means the quote is escaped and scanning goes on, an
                                // even count means the quote ends the string early. The count
                                // stops at index 0 at the latest, since that character is a quote.
                                int backslashes = 0;
                                for (int j = quoteIndex - 1; value.charAt(j) == '\\'; j--) {
                                    backslashes++;
                                }
                                if (backslashes % 2 == 0) {
                                    alreadyQuoted = false;
                                    break;
                                }
                                from = quoteIndex + 1;
                            } while (from < value.length());
                        }
                        if (!alreadyQuoted) {
                            int valueLen = value.length();
                            for (int k = 0; k < valueLen; k++) {
                                Character ch = value.charAt(k);
                                if (set.contains(ch)) {
                                    needsQuotes = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Quoting writes tab, newline and carriage return as \t, \n and \r, and puts a
                    // backslash before quotes and backslashes. Once quoting is chosen, the value
                    // a"b becomes "a\"b".
                    if (needsQuotes) {
                        StringBuilder sb2 = new StringBuilder("\"");
                        int valueLen2 = value.length();
                        int i2 = 0;
                        while (i2 < valueLen2) {
                            char ch2 = value.charAt(i2);
                            if (ch2 == '\t') {
                                sb2.append("\\t");
                            } else if (ch2 == '\n') {
                                sb2.append("\\n");
                            } else if (ch2 == '\r') {
                                sb2.append("\\r");
                            } else if (ch2 == '\"') {
                                sb2.append("\\\"");
                            } else if (ch2 == '\\') {
                                sb2.append("\\\\");
                            } else {
                                sb2.append(ch2);
                            }
                            i2++;
                        }
                        sb.append(sb2.append("\"").toString());
                    } else {
                        sb.append(value);
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
                content = sb.toString();
                Checks.assertValid(content);
                return content;
            }
            default:
                return super.toString();
        }
    }
}
