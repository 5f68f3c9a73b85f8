package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModelStore under the names its callers use. */
public class liIilIIili_2 extends ViewModelStore {
    /** The store's map (private in ViewModelStore), read and written through get and put. */
    public final Models IllIiIll = new Models();

    /** get and put of the store's map. */
    public final class Models {
        public ViewModel get(String key) {
            return liIilIIili_2.this.get(key);
        }

        /**
         * ViewModelStore.put clears the model it replaces itself, so none is handed back to be
         * cleared a second time.
         */
        public ViewModel put(String key, ViewModel model) {
            liIilIIili_2.this.put(key, model);
            return null;
        }
    }
}
