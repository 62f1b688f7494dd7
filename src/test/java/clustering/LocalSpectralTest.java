package clustering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

public class LocalSpectralTest {

	static Graph<Integer, String> graph(int... ends) {
		Graph<Integer, String> graph = new UndirectedSparseGraph<Integer, String>();
		for (int i = 0; i < ends.length; i += 2)
			graph.addEdge(ends[i] + "-" + ends[i + 1], ends[i], ends[i + 1]);
		return graph;
	}

	/** Two 4-cliques {1,2,3,4} and {5,6,7,8} joined by the edge 4-5. */
	static Graph<Integer, String> twoCliques() {
		return graph(1, 2, 1, 3, 1, 4, 2, 3, 2, 4, 3, 4, 5, 6, 5, 7, 5, 8, 6, 7, 6, 8, 7, 8, 4, 5);
	}

	@Test
	public void seedKeepsItsOwnClique() {
		Graph<Integer, String> graph = twoCliques();
		Graph<Integer, String> cut = new LocalSpectral<Integer, String>(graph).clusterPageRankPriors(1, 0);
		assertSame(graph, cut);
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3, 4)), new HashSet<Integer>(cut.getVertices()));
	}

	@Test
	public void noSeedKeepsTheTriangle() {
		// Triangle {1,2,3} joined to the 4-clique {4,5,6,7} by 3-4: 1 and 2 reach the rest only
		// through 3, so the triangle ranks first; its prefix has boundary 1 and volume 7 (1/7), the
		// lowest conductance below the max volume (20 / 3) * 2 = 12.
		Graph<Integer, String> graph = graph(1, 2, 1, 3, 2, 3, 3, 4, 4, 5, 4, 6, 4, 7, 5, 6, 5, 7, 6, 7);
		Graph<Integer, String> cut = new LocalSpectral<Integer, String>(graph).clusterPageRankPriors(null, 0);
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), new HashSet<Integer>(cut.getVertices()));
	}

	@Test
	public void minVolumeAboveEveryPrefixRemovesAll() {
		Graph<Integer, String> cut = new LocalSpectral<Integer, String>(twoCliques()).clusterPageRankPriors(1, 100);
		assertEquals(0, cut.getVertexCount());
	}
}
