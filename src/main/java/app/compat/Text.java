package app.compat;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class Text extends text.TextUtils2 {

    /** Here the three parts joined, not a replacement. */
    public static String format(String first, String value, String last) {
        return first + value + last;
    }

    /** Koin's Module.single: indexes a single-instance factory of the definition in the module. */
    public static app.text.compat.InstanceRegistration register(definitions.Definition definition,
            org.koin.core.module.Module module) {
        org.koin.core.instance.SingleInstanceFactory<Object> factory =
                new org.koin.core.instance.SingleInstanceFactory<>(definition.bean);
        module.indexPrimaryType(factory);
        return new app.text.compat.InstanceRegistration(factory, definition);
    }
}
