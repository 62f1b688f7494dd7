/*
 * Runs main end to end on two 4-cliques joined by edge 4-5 while capturing standard output, then
 * finds the visible "Graph View" window to check its vertex count and fill colours; a second test
 * opens the viewer with no cut.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import edu.uci.ics.jung.graph.UndirectedSparseGraph;
import edu.uci.ics.jung.visualization.BasicVisualizationServer;
import view.VertexPaint;
import view.Viewer;

/** Opens real windows: run under a display (xvfb-run). */
public class MainTest {

	/**
	 * Assumes the frame's first content component is the graph server, and fails the test when no
	 * such window is visible.
	 */
	static BasicVisualizationServer<?, ?> shownGraph() {
		for (Frame frame : Frame.getFrames())
			if (frame.isVisible() && frame.getTitle().equals("Graph View"))
				return (BasicVisualizationServer<?, ?>) ((javax.swing.JFrame) frame).getContentPane().getComponent(0);
		throw new AssertionError("no visible Graph View frame");
	}

	/**
	 * Disposing every frame after each test stops shownGraph from finding a window left by an
	 * earlier test.
	 */
	@After
	public void disposeFrames() {
		for (Frame frame : Frame.getFrames())
			frame.dispose();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mainPrintsAndShowsTheSeedsClique() throws Exception {
		File file = File.createTempFile("graph", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "1 2\n1 3\n1 4\n2 3\n2 4\n3 4\n4 5\n5 6\n5 7\n5 8\n6 7\n6 8\n7 8\n".getBytes());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// Restoring System.out in finally keeps a failing main from leaving output redirected.
		try {
			Main.main(new String[] { file.getPath(), "1" });
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("CLUSTER: [1, 2, 3, 4]"));
		BasicVisualizationServer<Integer, String> vv = (BasicVisualizationServer<Integer, String>) shownGraph();
		// The view holds eight vertices, not the four printed, because main shows its untrimmed
		// copy of the graph.
		assertEquals(8, vv.getGraphLayout().getGraph().getVertexCount());
		// Vertex 1 lies in the cluster and vertex 8 lies outside it.
		assertEquals(Color.GREEN, vv.getRenderContext().getVertexFillPaintTransformer().transform(1));
		assertEquals(Color.RED, vv.getRenderContext().getVertexFillPaintTransformer().transform(8));
	}

	@Test
	public void viewerWithoutCutSetsNoVertexPaint() {
		UndirectedSparseGraph<Integer, String> graph = new UndirectedSparseGraph<Integer, String>();
		graph.addEdge("e0", 1, 2);
		new Viewer<Integer, String>().viewGraph(graph, null);
		assertFalse(shownGraph().getRenderContext().getVertexFillPaintTransformer() instanceof VertexPaint);
	}
}
