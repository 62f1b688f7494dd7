import java.io.File;
import java.io.IOException;
import java.util.Scanner;

import clustering.LocalSpectral;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;
import view.Viewer;

/**
 * Main FILE [SEED [MIN_VOLUME]]: reads an edge list (two vertex ids a line), clusters it around
 * SEED (plain PageRank without one), prints the cluster and shows the whole graph coloured by it.
 */
public class Main {

	public static void main(String[] args) throws IOException {
		// The clustering trims the graph it holds, so the window gets a whole copy.
		Graph<Integer, String> whole = new UndirectedSparseGraph<Integer, String>();
		Graph<Integer, String> cut = new UndirectedSparseGraph<Integer, String>();
		Scanner in = new Scanner(new File(args[0]));
		for (int edge = 0; in.hasNextInt(); edge++) {
			int a = in.nextInt(), b = in.nextInt();
			whole.addEdge("e" + edge, a, b);
			cut.addEdge("e" + edge, a, b);
		}
		in.close();
		Integer seed = args.length > 1 ? Integer.valueOf(args[1]) : null;
		double minVolume = args.length > 2 ? Double.parseDouble(args[2]) : 0;
		new LocalSpectral<Integer, String>(cut).clusterPageRankPriors(seed, minVolume);
		System.out.println("CLUSTER: " + cut.getVertices());
		new Viewer<Integer, String>().viewGraph(whole, cut);
	}
}
