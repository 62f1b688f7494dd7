package clustering;

import org.apache.commons.collections15.Transformer;

/**
 * Vertex priors for PageRankWithPriors: 1 for the seed and 0 for every other vertex, so that
 * every restart of the random walk goes to the seed.
 */
public class SeedTransformer<V> implements Transformer<V, Double> {
	V seed;

	public SeedTransformer(V seed) {
		this.seed = seed;
	}

	public Double transform(V vertex) {
		return seed.equals(vertex) ? 1.0 : 0.0;
	}
}
