/*
 * Implements several callback and factory interfaces, most answering with constants or empty
 * bodies. The methods that do work create KeyPairGenerator instances and compare KeyInfo
 * references for KeyAccessChecker. Model creation funnels through one chain: illiilll converts a
 * KClass and calls iliIiIiiil, which calls IllIiIll, which hands off to ContentTypes.instantiate.
 */
package app.keystore;

import androidx.lifecycle.lIiIllii_2;
import androidx.lifecycle.lill_2;

import compat.ClientState;
import compat.ObservableLiveData;
import crypto.GeneratorFactory;
import dispatch.HostContext;
import extras.ModelExtras;
import model.KeyInfo;
import reflect.ClassMapping;
import runtime.Checks;
import kotlin.reflect.KClass;
import strings.StringDecoder;
import app.timing2.RangeListener;
import app.util2.ContentTypes;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Provides persistent key pairs
 */
public class KeyPairProvider implements
        HostContext,
        lill_2,
        ObservableLiveData,
        GeneratorFactory,
        RangeListener,
        KeyAccessChecker {

    public KeyPairProvider(String first, String second) {
        String[] table = StringDecoder.primaryTable;
        StringDecoder.decode(-114447509474474L, table);
        StringDecoder.decode(-114426034637994L, table);
    }

    public static KeyPairProvider instance;

    @Override
    public boolean canHandle(ClientState clientState) {
        // Rejects every ClientState.
        return false;
    }

    @Override
    public boolean isComplete() {
        // Boolean.FALSE is auto-unboxed, so this is always false.
        return Boolean.FALSE;
    }

    @Override
    public void onRange(long l, long l2) {

    }

    /**
     * End of the creation chain; both other creation overloads arrive here.
     */
    @Override
    public lIiIllii_2 IllIiIll(Class cls) {
        return ContentTypes.instantiate(cls);
    }

    @Override
    public void onStateChanged(ClientState state, boolean flag) {

    }

    /**
     * keyRef is cast to KeyInfo, so any other type throws ClassCastException. Both arguments pass
     * through Checks.checkNotNull before Checks.areEqual compares parameters with null.
     */
    @Override
    public boolean checkAccess(Object keyRef, String parameters) {
        KeyInfo info = (KeyInfo) keyRef;
        String[] table = StringDecoder.secondaryTable;
        Checks.checkNotNull(info, StringDecoder.decode(-32443698891946L, table));
        Checks.checkNotNull(parameters, StringDecoder.decode(-32499533466794L, table));
        return Checks.areEqual(null, parameters);
    }

    /**
     * A null provider lets KeyPairGenerator.getInstance pick from the installed providers;
     * otherwise only the given Provider is asked. Either path throws NoSuchAlgorithmException for
     * an unsupported algorithm.
     */
    @Override
    public Object getKeyPairGenerator(Provider provider, String algorithm) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        } else {
            return KeyPairGenerator.getInstance(algorithm, provider);
        }
    }

    /**
     * Both arguments are cast to KeyInfo and null-checked; the answer is whatever Checks.areEqual
     * reports for the pair.
     */
    @Override
    public boolean checkEquivalent(Object compare, Object details) {
        KeyInfo compareInfo = (KeyInfo) compare;
        KeyInfo detailsInfo = (KeyInfo) details;
        String[] table = StringDecoder.secondaryTable;
        Checks.checkNotNull(compareInfo, StringDecoder.decode(-32469468695722L, table));
        Checks.checkNotNull(detailsInfo, StringDecoder.decode(-32456583793834L, table));
        return Checks.areEqual(compareInfo, detailsInfo);
    }

    /**
     * extras is ignored; the result depends only on cls.
     */
    @Override
    public lIiIllii_2 iliIiIiiil(Class cls, ModelExtras extras) {
        return IllIiIll(cls);
    }

    /**
     * ClassMapping.javaClassOf turns the Kotlin class into a Java Class before it enters the same
     * chain.
     */
    @Override
    public lIiIllii_2 illiilll(KClass ref, ModelExtras extras) {
        return iliIiIiiil(ClassMapping.javaClassOf(ref), extras);
    }

    /**
     * Unlike the two-argument constructor, this one reads no decoder table.
     */
    public KeyPairProvider() {}
}
