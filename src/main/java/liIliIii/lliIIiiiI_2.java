package liIliIii;

/** Another name for kotlin.collections.MapsKt; see collections.CollectionsUtil. */
public class lliIIiiiI_2 extends collections.CollectionsUtil {
}
