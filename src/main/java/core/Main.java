/*
 * Builds and shows a Swing window for composing tones: a list of named sounds, a text pane
 * describing the selected sound, a live graph, and buttons and menus that add, clear, play or
 * export them. The state is two parallel collections, the sounds list and the list model, which
 * every handler appends to or clears together so that list row i names sounds.get(i). Selecting a
 * row fills the text pane and hands that sound to the grapher, while mouse drags and clicks on the
 * grapher rewrite a coordinate label. Playback and WAV export pass the whole list to other
 * classes, and the frame is made visible only after every component and listener is wired.
 */
package core;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import other.Table;

import tones.Sound;
import tones.SoundPlayer;

/**
 * Holds only the static entry point; all widgets and handlers are locals captured by anonymous
 * listeners, which is why they are declared final.
 */
public class Main {

	/**
	 * Runs on the main thread, builds the whole UI, then returns once the frame is shown; after
	 * that, work happens only in event-handler callbacks.
	 */
	public static void main(String[] args) throws Exception {

		// Ordered backing store for the list model: row i of the JList is sounds.get(i), so any
		// add or clear must touch both in the same order.
		final List<Sound> sounds = new ArrayList<Sound>();

		// print the series 1.0, 1.35, 1.7, ... below 120
		double i = 1.0;
		// Repeated addition of 0.35, which has no exact binary form, so later terms can print with
		// rounding tails and the count near the end depends on the accumulated error (roughly 340
		// terms).
		while (i < 120) {
			System.out.print(i + ",");
			i += 0.35;
		}
		System.out.println();

		final JFrame frame = new JFrame();
		// Sizes the window to two thirds of the screen on each axis, e.g. a 1920x1080 screen gives
		// 1280x720; centring with a null reference then places it mid-screen.
		frame.setSize(
				(int) (Toolkit.getDefaultToolkit().getScreenSize().width / 1.5),
				(int) (Toolkit.getDefaultToolkit().getScreenSize().height / 1.5));
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Twelve columns and nine rows; the length of each array must match its weights array,
		// whose final Double.MIN_VALUE entry is the usual GridBag filler. Only columns 6, 7 and 10
		// and rows 1, 6 and 7 have nonzero weight, so they take all extra space when the frame
		// resizes.
		gridBagLayout.columnWidths = new int[] { 0, 100, 0, 100, 0, 100, 39,
				437, 0, 0, 0, 0 };
		gridBagLayout.rowHeights = new int[] { 0, 0, 0, 0, 0, 0, 162, -127, 0 };
		gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 1.0, 1.0, 0.0, 0.0, 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0, 0.0, 0.0, 0.0,
				0.0, 1.0, 1.0, Double.MIN_VALUE };
		frame.getContentPane().setLayout(gridBagLayout);

		// Readout for the point under the mouse on the graph; it starts as the placeholder text
		// until the first drag or click.
		final JLabel lblFx = new JLabel("(x, y)");
		lblFx.setFont(new Font("Tahoma", Font.PLAIN, 26));
		GridBagConstraints gbc_lblFx = new GridBagConstraints();
		gbc_lblFx.anchor = GridBagConstraints.SOUTHWEST;
		gbc_lblFx.insets = new Insets(0, 0, 5, 5);
		gbc_lblFx.gridx = 6;
		gbc_lblFx.gridy = 2;
		frame.getContentPane().add(lblFx, gbc_lblFx);

		Component rigidArea_1 = Box.createRigidArea(new Dimension(20, 20));
		GridBagConstraints gbc_rigidArea_1 = new GridBagConstraints();
		gbc_rigidArea_1.insets = new Insets(0, 0, 5, 5);
		gbc_rigidArea_1.gridx = 6;
		gbc_rigidArea_1.gridy = 3;
		frame.getContentPane().add(rigidArea_1, gbc_rigidArea_1);

		// using grapher class to view the function we are using
		final Grapher grapher = new Grapher(frame);
		// making the label update with the mouse position
		final DecimalFormat df = new DecimalFormat("0.00");
		// The x part is the mouse x divided by the grapher's width; the y part asks the grapher's
		// current sound for its value at that pixel, with half the width as the second argument,
		// and flips its sign before formatting to two decimals.
		grapher.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				lblFx.setText("("
						+ df.format(e.getX() / grapher.getW())
						+ ", "
						+ df.format(-grapher.getS().getSineValue(e.getX(),
								(float) (grapher.getW() / 2.0))) + ")");
			}
		});
		// Repeats the drag formula so a single click gives the same readout; a change to one
		// handler should be mirrored in the other.
		grapher.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				lblFx.setText("("
						+ df.format(e.getX() / grapher.getW())
						+ ", "
						+ df.format(-grapher.getS().getSineValue(e.getX(),
								(float) (grapher.getW() / 2.0))) + ")");
			}
		});

		// space here at x=1, y=0
		Component verticalStrut_1 = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut_1 = new GridBagConstraints();
		gbc_verticalStrut_1.insets = new Insets(0, 0, 5, 5);
		gbc_verticalStrut_1.gridx = 1;
		gbc_verticalStrut_1.gridy = 0;
		frame.getContentPane().add(verticalStrut_1, gbc_verticalStrut_1);

		// space here at x=5, y=0
		Component verticalStrut = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut = new GridBagConstraints();
		gbc_verticalStrut.insets = new Insets(0, 0, 5, 5);
		gbc_verticalStrut.gridx = 5;
		gbc_verticalStrut.gridy = 0;
		frame.getContentPane().add(verticalStrut, gbc_verticalStrut);

		// space at x=0, y=1
		Component horizontalStrut = Box.createHorizontalStrut(20);
		GridBagConstraints gbc_horizontalStrut = new GridBagConstraints();
		gbc_horizontalStrut.insets = new Insets(0, 0, 5, 5);
		gbc_horizontalStrut.gridx = 0;
		gbc_horizontalStrut.gridy = 1;
		frame.getContentPane().add(horizontalStrut, gbc_horizontalStrut);

		// list to show all the sounds we have
		final DefaultListModel<String> model = new DefaultListModel<String>();

		// Spans five columns and six rows starting at (1, 1), covering the left side above the
		// button row.
		JScrollPane scrollPane = new JScrollPane();
		GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.gridwidth = 5;
		gbc_scrollPane.gridheight = 6;
		gbc_scrollPane.insets = new Insets(0, 0, 5, 5);
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 1;
		gbc_scrollPane.gridy = 1;
		frame.getContentPane().add(scrollPane, gbc_scrollPane);

		// notes of the sound
		final JEditorPane editorPane = new JEditorPane();
		// add sounds with titles here
		final JList<String> list = new JList<String>(model);
		scrollPane.setViewportView(list);
		// Fires whenever the selection changes, including when a handler clears it.
		list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent ls) {
				try {
					// The selected row index is used directly as the index into sounds, relying on
					// the two collections staying in step. With no selection the index is -1, get
					// throws, and the catch below prints the trace so the event thread keeps
					// running.
					final Sound s = sounds.get(list.getSelectedIndex());
					String freqStr = "";
					// Builds one line per stored frequency, each prefixed with a tilde, for the
					// Frequencies section of the description.
					for (int i = 0; i < s.getFreq().length; i++)
						freqStr += "~ " + s.getFreq(i) + "\n";
					editorPane
							.setText("Name: "
									+ s.getTag()
									+ "\nSamples/Sec = "
									+ s.getSampleLength()
									+ "\nFrequencies:\n"
									+ freqStr
									+ "\n"
									+ s.getTag() + "'s Function:\n" + s.getMath());
					// Sets the graph only after the text is written, so if any getter above
					// throws, the grapher keeps showing the previous sound.
					grapher.setGraph(s);
				}
				catch (Exception e) {
					// Stack trace goes to the console only; the text pane and graph are left as
					// they were.
					e.printStackTrace();
				}
			}
		});

		// Opens a form, then parses it into a new Sound appended to both collections.
		final JButton btnAdd = new JButton("Add Tone");
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				JTextField tag = new JTextField();
				// Default tag numbers the new entry one past the current count, e.g. with three
				// sounds it suggests Example 4.
				tag.setText("Example " + (sounds.size() + 1));
				JTextField size = new JTextField();
				size.setText("12000");
				JTextField frequencies = new JTextField();
				// Suggests three random whole frequencies, in the ranges 0 to 499, 0 to 2499 and 0
				// to 999, already in the comma-separated form the parser below expects.
				frequencies.setText(new Random().nextInt(500) + ", "
						+ new Random().nextInt(2500) + ", "
						+ new Random().nextInt(1000));
				final JComponent[] inputs = new JComponent[] {
						new JLabel("Tag (Any Characters)"), tag,
						new JLabel("Buffer Size (An Integer)"), size,
						new JLabel(
								"Frequencies, (Format: XX.X, X, XX.XX, XXXX)"),
						frequencies };
				// PLAIN_MESSAGE sits in the option-type slot, and its value equals DEFAULT_OPTION,
				// so the dialog shows only an OK button; closing the window returns CLOSED_OPTION
				// and nothing is added.
				int result = JOptionPane.showConfirmDialog(null, inputs,
						"Create a pure, periodic tone or chord.",
						JOptionPane.PLAIN_MESSAGE);
				if (result == JOptionPane.OK_OPTION) {
					// Each comma-separated piece is parsed as a double; Double.parseDouble ignores
					// surrounding whitespace, so "120, 440" yields 120.0 and 440.0. An empty or
					// non-numeric piece throws NumberFormatException, and because that happens
					// before either add, the two collections remain aligned.
					String[] freqStrs = frequencies.getText().split(",");
					double[] freqs = new double[freqStrs.length];
					for (int i = 0; i < freqStrs.length; i++)
						freqs[i] = Double.parseDouble(freqStrs[i]);
					// The buffer size must parse as an int; the sound is appended before the tag
					// so both lists grow by one in this single step.
					sounds.add(new Sound(Integer.parseInt(size.getText()), tag
							.getText(), freqs));
					model.addElement(tag.getText());
				}
			}
		});

		final JButton btnPlay = new JButton("Play All");
		// Receives the live list rather than a copy, so sounds added or cleared later are what it
		// sees when pressed.
		btnPlay.addActionListener(new PlayAllListener(sounds));

		// Hosts the description pane at (6, 1) across two columns, next to the sound list.
		JScrollPane scrollPane_1 = new JScrollPane();
		GridBagConstraints gbc_scrollPane_1 = new GridBagConstraints();
		gbc_scrollPane_1.gridwidth = 2;
		gbc_scrollPane_1.insets = new Insets(0, 0, 5, 5);
		gbc_scrollPane_1.fill = GridBagConstraints.BOTH;
		gbc_scrollPane_1.gridx = 6;
		gbc_scrollPane_1.gridy = 1;
		frame.getContentPane().add(scrollPane_1, gbc_scrollPane_1);
		scrollPane_1.setViewportView(editorPane);

		// strut at x=8, y=1
		Component verticalStrut_2 = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut_2 = new GridBagConstraints();
		gbc_verticalStrut_2.insets = new Insets(0, 0, 5, 5);
		gbc_verticalStrut_2.gridx = 8;
		gbc_verticalStrut_2.gridy = 1;
		frame.getContentPane().add(verticalStrut_2, gbc_verticalStrut_2);

		// strut at x=9, y=1
		Component horizontalStrut_2 = Box.createHorizontalStrut(20);
		GridBagConstraints gbc_horizontalStrut_2 = new GridBagConstraints();
		gbc_horizontalStrut_2.insets = new Insets(0, 0, 5, 5);
		gbc_horizontalStrut_2.gridx = 9;
		gbc_horizontalStrut_2.gridy = 1;
		frame.getContentPane().add(horizontalStrut_2, gbc_horizontalStrut_2);

		// strut at x=10, y=1
		Component horizontalStrut_1 = Box.createHorizontalStrut(20);
		GridBagConstraints gbc_horizontalStrut_1 = new GridBagConstraints();
		gbc_horizontalStrut_1.insets = new Insets(0, 0, 5, 0);
		gbc_horizontalStrut_1.gridx = 10;
		gbc_horizontalStrut_1.gridy = 1;
		frame.getContentPane().add(horizontalStrut_1, gbc_horizontalStrut_1);

		// strut at x=7, y=4
		Component verticalStrut_4 = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut_4 = new GridBagConstraints();
		gbc_verticalStrut_4.insets = new Insets(0, 0, 5, 5);
		gbc_verticalStrut_4.gridx = 7;
		gbc_verticalStrut_4.gridy = 4;
		frame.getContentPane().add(verticalStrut_4, gbc_verticalStrut_4);

		Component rigidArea = Box.createRigidArea(new Dimension(20, 20));
		GridBagConstraints gbc_rigidArea = new GridBagConstraints();
		gbc_rigidArea.insets = new Insets(0, 0, 5, 5);
		gbc_rigidArea.gridx = 6;
		gbc_rigidArea.gridy = 5;
		frame.getContentPane().add(rigidArea, gbc_rigidArea);

		// Places the grapher at (6, 6), spanning five columns and two rows, in the weighted area
		// that grows with the window.
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.gridheight = 2;
		gbc_panel.gridwidth = 5;
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 6;
		gbc_panel.gridy = 6;
		frame.getContentPane().add(grapher, gbc_panel);

		GridBagConstraints gbc_btnPlay = new GridBagConstraints();
		gbc_btnPlay.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnPlay.insets = new Insets(0, 0, 0, 5);
		gbc_btnPlay.gridx = 1;
		gbc_btnPlay.gridy = 7;
		frame.getContentPane().add(btnPlay, gbc_btnPlay);

		JButton btnClear = new JButton("Clear");
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Empties the backing list and the model together, and clears the selection so no
				// stale row index is read later.
				sounds.clear();
				model.clear();
				list.clearSelection();
			}
		});

		// strut at x=2, y=7
		Component horizontalStrut_3 = Box.createHorizontalStrut(20);
		GridBagConstraints gbc_horizontalStrut_3 = new GridBagConstraints();
		gbc_horizontalStrut_3.insets = new Insets(0, 0, 0, 5);
		gbc_horizontalStrut_3.gridx = 2;
		gbc_horizontalStrut_3.gridy = 7;
		frame.getContentPane().add(horizontalStrut_3, gbc_horizontalStrut_3);

		GridBagConstraints gbc_btnClear = new GridBagConstraints();
		gbc_btnClear.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnClear.insets = new Insets(0, 0, 0, 5);
		gbc_btnClear.gridx = 3;
		gbc_btnClear.gridy = 7;
		frame.getContentPane().add(btnClear, gbc_btnClear);

		// strut at x=4, y=7
		Component horizontalStrut_4 = Box.createHorizontalStrut(20);
		GridBagConstraints gbc_horizontalStrut_4 = new GridBagConstraints();
		gbc_horizontalStrut_4.insets = new Insets(0, 0, 0, 5);
		gbc_horizontalStrut_4.gridx = 4;
		gbc_horizontalStrut_4.gridy = 7;
		frame.getContentPane().add(horizontalStrut_4, gbc_horizontalStrut_4);

		GridBagConstraints gbc_btnAdd = new GridBagConstraints();
		gbc_btnAdd.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnAdd.insets = new Insets(0, 0, 0, 5);
		gbc_btnAdd.gridx = 5;

		gbc_btnAdd.gridy = 7;
		frame.getContentPane().add(btnAdd, gbc_btnAdd);

		// Menu bar with three menus: More (table toggle and export), Insert Notes (single pitches)
		// and Songs (a preset sequence).
		JMenuBar menuBar = new JMenuBar();
		frame.setJMenuBar(menuBar);

		final JMenu mnMore = new JMenu("More");
		menuBar.add(mnMore);

		// Built once at startup and reused, so the menu item below shows and hides the same
		// instance instead of creating new ones.
		final Table t = new Table();
		JMenuItem mntmTable = new JMenuItem("Table");
		mntmTable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Toggles: each click sets visibility to the opposite of its current state.
				t.setVisible(!t.isVisible());
			}
		});
		mnMore.add(mntmTable);

		JMenuItem mntmExport = new JMenuItem("Export");
		mntmExport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Copies the list into an array in list order, so the exported order matches the
				// on-screen order.
				Sound[] tones = new Sound[sounds.size()];
				for (int i = 0; i < tones.length; i++)
					tones[i] = sounds.get(i);
				// A new player is created per export from the snapshot taken above, so sounds
				// added afterwards are not included.
				SoundPlayer tp = new SoundPlayer(tones);
				tp.writeWAV();
			}
		});
		mnMore.add(mntmExport);

		JMenu mnNotes = new JMenu("Insert Notes");
		mnNotes.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});
		menuBar.add(mnNotes);

		// Shared first Sound argument for the note items below; each item appends one labelled
		// pitch to both collections.
		final int len = 440;
		// Frequencies follow equal temperament from middle C (261.63 Hz) up to B (493.88 Hz), with
		// A at 440 Hz.
		JMenuItem mntmMiddleC = new JMenuItem("C (middle C)");
		mntmMiddleC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("Middle C");
				sounds.add(new Sound(len, "Middle C", 261.63));
			}
		});
		mnNotes.add(mntmMiddleC);

		JMenuItem mntmCSharp = new JMenuItem("C#");
		mntmCSharp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("C#");
				sounds.add(new Sound(len, "C#", 277.18));
			}
		});
		mnNotes.add(mntmCSharp);

		JMenuItem mntmD = new JMenuItem("D");
		mntmD.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("D");
				sounds.add(new Sound(len, "D", 293.66));
			}
		});
		mnNotes.add(mntmD);

		JMenuItem mntmDSharp = new JMenuItem("D#");
		mntmDSharp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("D#");
				sounds.add(new Sound(len, "D#", 311.13));
			}
		});
		mnNotes.add(mntmDSharp);

		JMenuItem mntmE = new JMenuItem("E");
		mntmE.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("E");
				sounds.add(new Sound(len, "E", 329.63));
			}
		});
		mnNotes.add(mntmE);

		JMenuItem mntmF = new JMenuItem("F");
		mntmF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("F");
				sounds.add(new Sound(len, "F", 349.23));
			}
		});
		mnNotes.add(mntmF);

		JMenuItem mntmFSharp = new JMenuItem("F#");
		mntmFSharp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("F#");
				sounds.add(new Sound(len, "F#", 369.99));
			}
		});
		mnNotes.add(mntmFSharp);

		JMenuItem mntmG = new JMenuItem("G");
		mntmG.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("G");
				sounds.add(new Sound(len, "G", 392));
			}
		});
		mnNotes.add(mntmG);

		JMenuItem mntmGSharp = new JMenuItem("G#");
		mntmGSharp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("G#");
				sounds.add(new Sound(len, "G#", 415.3));
			}
		});
		mnNotes.add(mntmGSharp);

		JMenuItem mntmA = new JMenuItem("A");
		mntmA.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("A");
				sounds.add(new Sound(len, "A", 440));
			}
		});
		mnNotes.add(mntmA);

		JMenuItem mntmASharp = new JMenuItem("A#");
		mntmASharp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("A#");
				sounds.add(new Sound(len, "A#", 466.16));
			}
		});
		mnNotes.add(mntmASharp);

		JMenuItem mntmB = new JMenuItem("B");
		mntmB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.addElement("B");
				sounds.add(new Sound(250, "B", 493.88));
			}
		});
		mnNotes.add(mntmB);

		JMenu mnSongs = new JMenu("Songs");
		menuBar.add(mnSongs);

		// Shared first Sound argument for every note in the song below.
		final int len1 = 250;
		JMenuItem mntmMarryThe = new JMenuItem("Marry & the Lambs");
		mntmMarryThe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Clears both collections and the selection first, so choosing the song replaces
				// the current list instead of appending to it; it then adds 52 notes, each model
				// entry immediately followed by its matching sound.
				sounds.clear();
				model.clear();
				list.clearSelection();
				// B, A, G, A, B, B, B
				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("G");
				sounds.add(new Sound(len1, "G", 392));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				// A, A, A, B, D, D
				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("D");
				sounds.add(new Sound(len1, "D", 293.66));

				model.addElement("D");
				sounds.add(new Sound(len1, "D", 293.66));

				// B, A, G, A, B, B, B, B
				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("G");
				sounds.add(new Sound(len1, "G", 392));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				// A, A, B, A, G
				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("G");
				sounds.add(new Sound(len1, "G", 392));

				// B, A, G, A, B, B, B
				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("G");
				sounds.add(new Sound(len1, "G", 392));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				// A, A, A, B, D, D
				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("D");
				sounds.add(new Sound(len1, "D", 293.66));

				model.addElement("D");
				sounds.add(new Sound(len1, "D", 293.66));

				// B, A, G, A, B, B, B, B
				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("G");
				sounds.add(new Sound(len1, "G", 392));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				// A, A, B, A, G
				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("B");
				sounds.add(new Sound(len1, "B", 493.88));

				model.addElement("A");
				sounds.add(new Sound(len1, "A", 440));

				model.addElement("G");
				sounds.add(new Sound(len1, "G", 392));
			}
		});
		mnSongs.add(mntmMarryThe);

		// Called last so the first layout pass already includes every component and the menu bar.
		frame.setVisible(true);
	}
}
