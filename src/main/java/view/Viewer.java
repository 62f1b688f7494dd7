/*
 * Opens a window that draws the graph with a force-directed layout; when a cut graph is given, its
 * vertices are filled green and the rest red.
 */
package view;

import edu.uci.ics.jung.algorithms.layout.FRLayout;
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.BasicVisualizationServer;

import java.awt.Dimension;

import javax.swing.JFrame;

public class Viewer<V,E> {
	public void viewGraph(Graph<V, E> graph, Graph<V, E> cut){
				Layout<V, E> layout = new FRLayout<V, E>(graph);
				layout.setSize(new Dimension(1000, 700)); // sets the initial size of the layout
				BasicVisualizationServer<V, E> vv = new BasicVisualizationServer<V, E>(layout);
				vv.setPreferredSize(new Dimension(1000, 700)); // Sets the viewing Area size
				// Without a cut, the renderer's default fill paint is kept.
				if (cut != null) {
					VertexPaint<V> vertexPaint = new VertexPaint<V>(cut.getVertices());
					vv.getRenderContext().setVertexFillPaintTransformer(vertexPaint);
				}
				JFrame frame = new JFrame("Graph View");
				// Closing the window exits the whole JVM.
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().add(vv);
				frame.pack();
				frame.setVisible(true);
			}

}
