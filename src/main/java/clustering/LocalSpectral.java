/*
 * Shrinks the held graph to a low-conductance cluster around a seed vertex. Ranks vertices by
 * PageRank with priors from the seed (plain PageRank if the seed is null) divided by degree, sorts
 * them, then sweeps over prefixes of that order. The prefix with the lowest conductance whose
 * volume lies strictly between min_volume and two thirds of the graph volume is kept; every other
 * vertex is removed from the graph, which is then returned.
 */
package clustering;

import edu.uci.ics.jung.algorithms.scoring.PageRank;
import edu.uci.ics.jung.algorithms.scoring.PageRankWithPriors;
import edu.uci.ics.jung.graph.Graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections15.Transformer;

public class LocalSpectral<V, E> {
	Graph<V, E> graph;
	double alpha = 0.15;

	public Graph<V, E> getGraph() {
		return graph;
	}

	public void setGraph(Graph<V, E> graph) {
		this.graph = graph;
	}

	public LocalSpectral(Graph<V, E> input) {

		graph = input;
	}

	public Graph<V, E> clusterPageRankPriors(V seed, double min_volume) {

		PageRankWithPriors<V, E> ranker;
		if (seed != null) {
			Transformer<V, Double> transformer = new SeedTransformer<V>(seed);
			ranker = new PageRankWithPriors<V, E>(graph, transformer, alpha);
		} else {
			ranker = new PageRank<V, E>(graph, alpha);
		}
		ranker.evaluate();

		Collection<V> vertexs = graph.getVertices();
		Iterator<V> vertexsIterator = vertexs.iterator();
		ArrayList<VertexScore<V>> vertexsScore = new ArrayList<VertexScore<V>>();
		while (vertexsIterator.hasNext()) {
			V vertex = vertexsIterator.next();
			Double score = ranker.getVertexScore(vertex);
			int degree = graph.getIncidentEdges(vertex).size();
			// Divides by degree so that vertices are not ranked high only for having many edges;
			// an isolated vertex (degree 0) scores 0 and ranks last.
			VertexScore<V> vertexscore = new VertexScore<V>(vertex, degree == 0 ? 0 : score / degree);
			vertexsScore.add(vertexscore);
		}
		Collections.sort(vertexsScore, new VertexScoreComparator());
		double sum = 0;
		for (VertexScore<V> v : vertexsScore) {
			System.out.println(v.getVertex().toString() + " " + v.getScore());
			sum += v.getScore();
		}
		System.out.println("SUM SCORES: " + sum);          
		//checking all subset with size volume min_volume to 2*graphVolume/3 and selecting with the lowest conductance
		int volume_graph = (2 * graph.getEdgeCount());
		System.out.println("GRAPH VOLUME: " + volume_graph);
		// Integer division happens before doubling: volume 40 gives 40/3 = 13, so max_volume is
		// 26.
		double max_volume = ((volume_graph / 3) * 2);
		// If no prefix falls in the volume range, the index stays -1, the cluster is empty and
		// every vertex is removed.
		double min_conductance_subset = 100;
		int min_conductance_index = -1;
		int subsets_count = vertexsScore.size();
		// Prefix i holds the first i sorted vertices, so i=0 is empty and the full vertex list is
		// never tested.
		for (int i = 0; i < subsets_count; i++) {
			System.out.println("i=" + i);
			int volume_subset = 0;
			ArrayList<V> subset = new ArrayList<V>();
			for (int j = 0; j < i; j++)
				subset.add(vertexsScore.get(j).getVertex());
			int edge_boundary = 0;
			for (int j = 0; j < i; j++) {
				volume_subset += graph.getIncidentEdges(vertexsScore.get(j).getVertex()).size();
				// An out-edge counts toward the boundary when its other end lies outside the
				// prefix.
				for (E out_edge : graph.getOutEdges(vertexsScore.get(j).getVertex())) {
					V opposite = graph.getOpposite(vertexsScore.get(j).getVertex(), out_edge);
					if (!subset.contains(opposite))
						edge_boundary += 1;
				}
			}
			if (volume_subset > 0) {
				double minvolume = volume_subset;
				if ((volume_subset) > (volume_graph - volume_subset))
					minvolume = (volume_graph - volume_subset);
				// Example: prefix volume 10 and 3 boundary edges in a graph of volume 40 give
				// min(10, 30) = 10 and conductance 0.3.
				double conductance = ((double) edge_boundary / (double) minvolume);
				if (volume_subset > min_volume && volume_subset < max_volume) {
					if (conductance < min_conductance_subset) {
						min_conductance_subset = conductance;
						min_conductance_index = i;
					}
				}
				System.out.println("CONDUCTANCE: " + (conductance) + " minvolume: " + minvolume + " edge_boundary: " + edge_boundary);
			}
		}
		System.out.println("MIN CONDUCTANCE: " + min_conductance_subset 
							+ " INDEX " + min_conductance_index);
		List<V> cluster = new ArrayList<V>();
		for (int i = 0; i < min_conductance_index; i++) {
			cluster.add(vertexsScore.get(i).getVertex());
		}
		// Vertices are copied into a separate list so that removing them does not alter the
		// collection being walked.
		Collection<V> aux = graph.getVertices();
		List<V> vertices_to_remove = new ArrayList<V>();
		for (V vertex : aux) {
			vertices_to_remove.add(vertex);
		}
		for (V vertex : cluster)
			vertices_to_remove.remove(vertex);
		
		// The graph is changed in place, so the caller's graph object loses every vertex outside
		// the cluster.
		for (V vertex : vertices_to_remove) {
			graph.removeVertex(vertex);
		}
		return graph;
	}
}
