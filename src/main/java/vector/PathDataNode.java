package vector;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Stands for androidx.core.graphics.PathParser.PathDataNode under the names its callers use. */
public class PathDataNode {

    /** PathDataNode.nodesToPath: adds the nodes' segments to path. */
    public static void apply(PathParser.PathDataNode[] nodes, Path path) {
        PathParser.PathDataNode.nodesToPath(nodes, path);
    }
}
