package clustering;

/**
 * A vertex with its degree-normalised PageRank score.
 */
public class VertexScore<V> {
	V vertex;
	double score;

	public VertexScore(V vertex, double score) {
		this.vertex = vertex;
		this.score = score;
	}

	public V getVertex() {
		return vertex;
	}

	public double getScore() {
		return score;
	}
}
