/*
 * Index-driven provider for a BaseViewBindingFragment. Index 0 returns a ViewBinder that is handed
 * a second DeferredFactory with index 1 rather than a ready binding, index 1 calls the fragment's
 * createBinding, and any other index resolves UpdateState through Koin.
 */
package app.ui3;

import app.teldafen.UpdateState;
import app.util2.Pack;
import strings.StringDecoder;

public final class DeferredFactory implements functions.Factory {
    public final int index;
    public final BaseViewBindingFragment source;

    @Override
    public final Object IllIiIll() {
        switch (this.index) {
            case 0:
                return new ViewBinder(this.source, new DeferredFactory(this.source, 1));
            case 1:
                return this.source.createBinding();
            default:
                // Takes the fragment's Koin instance and looks up a scope by a fixed decoded id.
                // When that lookup yields null it creates the scope with a Pack type qualifier,
                // then asks the scope for UpdateState with no qualifier or parameters.
                io.ktor.client.engine.cio.Koin koin = io.ktor.client.engine.cio.Koin.of(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.source));
                String scopeId = StringDecoder.decode(-3276575984810L, StringDecoder.strings);
                org.koin.core.qualifier.TypeQualifier qualifier = new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Pack.class));
                IiIiiiii.IllIiIll_2 scope = ((IilliiII.IllIiIll_2) koin.lIIIIiiIl).IllIiIll(scopeId);
                // Reuse the scope with this id if it exists, otherwise create it.
                return (UpdateState) (scope == null
                        ? io.ktor.client.engine.cio.Koin.createScope(koin, scopeId, qualifier) : scope)
                        .IiiIllIlli(null, null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UpdateState.class));
        }
    }

    public DeferredFactory(BaseViewBindingFragment fragment, int i) {
        this.index = i;
        this.source = fragment;
    }
}
