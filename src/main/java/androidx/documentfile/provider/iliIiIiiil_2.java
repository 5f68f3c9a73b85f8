package androidx.documentfile.provider;

/**
 * Stands for androidx.documentfile.provider.TreeDocumentFile, the package-private kind that
 * fromTreeUri returns; callers hold those objects as DocumentFile.
 */
public abstract class iliIiIiiil_2 extends IllIiIll_2 {

    iliIiIiiil_2(DocumentFile parent) {
        super(parent);
    }
}
