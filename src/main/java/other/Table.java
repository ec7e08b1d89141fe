/*
 * Builds a window that shows a fixed table of note names and their frequencies in hertz, in a
 * scroll pane that fills the content pane.
 */
package other;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Table extends JFrame {
	private static final long serialVersionUID = 1L;

	private JTable table;

	public Table() {

		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column and row 0 get weight 1.0, so the scroll pane grows with the window.
		gridBagLayout.columnWidths = new int[] { 0, 0 };
		gridBagLayout.rowHeights = new int[] { 0, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 1.0, Double.MIN_VALUE };
		getContentPane().setLayout(gridBagLayout);

		String[] columns = new String[] { "Note", "Frequency (Hz)" };

		// The first row repeats header text as ordinary data, since the JTable header already
		// shows the columns array; frequencies are a mix of Double and Integer values.
		Object[][] data = { { "Musical Note", "Frequency (Hz)" }, { "C0", 16.35 }, { "C#0", 17.32 }, { "D0", 18.35 },
				{ "D#0", 19.45 }, { "E0", 20.6 }, { "F0", 21.83 }, { "G0", 24.5 }, { "G#0", 25.96 }, { "A#0", 29.14 },
				{ "B0", 30.87 }, { "C1", 32.7 }, { "C#1", 34.65 }, { "D1", 36.71 }, { "D#1", 38.89 }, { "E1", 41.2 },
				{ "F1", 43.65 }, { "F#1", 46.25 }, { "G1", 49 }, { "G#1", 51.91 }, { "A1", 55 }, { "A#1", 58.27 },
				{ "B1", 61.74 }, { "C2", 65.41 }, { "C3", 130.81 }, { "C4 (middle C)", 261.63 }, { "C5", 523.25 },
				{ "C6", 1046.50 }, { "C7", 2093 }, { "C8", 4186.01 } };

		table = new JTable(data, columns);
		// The scroll pane shows the column header and lets the rows scroll.
		JScrollPane scrollPane = new JScrollPane(table);
		GridBagConstraints gbc_table = new GridBagConstraints();
		gbc_table.fill = GridBagConstraints.BOTH;
		gbc_table.gridx = 0;
		gbc_table.gridy = 0;
		getContentPane().add(scrollPane, gbc_table);

		setSize(500, 500);
		setLocationRelativeTo(null);
		// Closing only hides the frame, so the same instance can be shown again.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	}
}
