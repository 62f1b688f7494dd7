package clustering;

import java.util.Comparator;

/**
 * Orders vertex scores from highest to lowest.
 */
public class VertexScoreComparator implements Comparator<VertexScore<?>> {

	public int compare(VertexScore<?> a, VertexScore<?> b) {
		return Double.compare(b.getScore(), a.getScore());
	}
}
