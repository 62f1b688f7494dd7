/*
 * Paints each vertex green if the given cluster collection contains it and red otherwise, for use
 * as a fill-paint transformer.
 */
package view;

import java.awt.Color;
import java.awt.Paint;
import java.util.Collection;

import org.apache.commons.collections15.Transformer;

public class VertexPaint<V> implements Transformer<V, Paint> {

    Collection<V> cluster;

    public VertexPaint(Collection<V> cluster) {
        this.cluster = cluster;
    }

    public Paint transform(V node) {
        if (cluster.contains(node)) {
            return Color.GREEN;
        }
        return Color.RED;
    }
}
