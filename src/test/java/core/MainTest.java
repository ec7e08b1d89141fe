/*
 * Opens the application's main window once, finds its list, text pane, graph and coordinate label,
 * then drives it only through clicks, list selection and dialog answers run on the event thread.
 * The tests check the list, the pane text, the graph, the note table, the exported wave file and
 * the bytes that Play All writes. Every test shares the one window through static fields, so each
 * starts by clicking Clear. Dialogs are answered from the test thread by polling, because a click
 * that opens a modal dialog blocks until it closes.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import other.Table;
import tones.Sound;

// Drives the window that Main.main opens, as a user would; runs under Xvfb with stubs/asound.conf.
@Timeout(60)
class MainTest {

	/**
	 * shared by every test; set once in open and never reset, so only Clear puts the window back
	 * between tests
	 */
	static JFrame frame;
	static JList<?> list;
	static JEditorPane pane;
	static Grapher grapher;
	static JLabel xy;

	@BeforeAll
	static void open() throws Exception {
		Main.main(new String[0]);
		// picks the visible frame that is not the note table; if several match, the last one
		// returned wins
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && !(f instanceof Table))
				frame = (JFrame) f;
		list = find(frame, JList.class, null);
		pane = find(frame, JEditorPane.class, null);
		grapher = find(frame, Grapher.class, null);
		// found by its starting text, so it has to be looked up before any click on the graph
		// changes that text
		xy = find(frame, JLabel.class, "(x, y)");
	}

	@BeforeEach
	void clear() throws Exception {
		// empties the list left by the previous test, since the window stays open across tests
		click("Clear");
	}

	@Test
	void startShowsButtonsAndMenus() {
		assertTrue(frame.isShowing());
		for (String text : new String[] { "Play All", "Clear", "Add Tone" })
			assertNotNull(find(frame, JButton.class, text), text);
		for (String text : new String[] { "More", "Insert Notes", "Songs" })
			assertNotNull(find(frame.getJMenuBar(), JMenu.class, text), text);
	}

	@Test
	void addToneAppendsItsTagAndClosingTheDialogOrANonNumberAddsNothing() throws Exception {
		answer("Add Tone", "Chord", "500", "440, 660");
		assertEquals(1, list.getModel().getSize());
		assertEquals("Chord", list.getModel().getElementAt(0));
		// closing the dialog without input must leave the list at one entry
		answer("Add Tone");
		// 66o is not a number, so the OK press must add nothing and the count stays at one
		answer("Add Tone", "Typo", "500", "440, 66o");
		assertEquals(1, list.getModel().getSize());
	}

	@Test
	void selectingAToneShowsItsDetailsAndHandsItToTheGraph() throws Exception {
		answer("Add Tone", "Chord", "500", "440, 660");
		Sound before = grapher.getS();
		// blanks the pane so the checks below can only pass on text written by the selection
		SwingUtilities.invokeAndWait(() -> pane.setText(""));
		select(0);
		for (String line : new String[] { "Name: Chord", "Samples/Sec = 8000", "~ 440.0", "~ 660.0",
				"f(x) = (sin( 2 * PI * 440.0 * x) + sin( 2 * PI * 660.0 * x)) / 2" })
			assertTrue(pane.getText().contains(line), line);
		// selecting hands the graph a new Sound object rather than keeping the one it held
		assertNotSame(before, grapher.getS());
		assertEquals("Chord", grapher.getS().getTag());
	}

	@Test
	void clickOnTheGraphShowsXAndY() throws Exception {
		click("A");
		select(0);
		double w = grapher.getW();
		int x = 100;
		SwingUtilities.invokeAndWait(() -> grapher.dispatchEvent(new MouseEvent(grapher, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, x, 10, 1, false)));
		DecimalFormat df = new DecimalFormat("0.00");
		// the expected y is the negated sine of a 440 Hz tone at time x / (w / 2), while the shown
		// x is x / w; for w = 1000 and x = 100, x shows as 0.10 and the time is 0.2
		String y = df.format(-Math.sin(2 * Math.PI * 440 * (x / (float) (w / 2))));
		assertEquals("(" + df.format(x / w) + ", " + y + ")", xy.getText());
		// a window narrower than the graph's margins leaves the graph one pixel wide, with no error
		List<Throwable> errors = new ArrayList<Throwable>();
		// uncaught exceptions from any thread, the event thread included, are collected here
		// instead of only being printed
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
		int width = frame.getWidth();
		try {
			resize(400);
			assertTrue(errors.isEmpty(), errors.toString());
		} finally {
			// restores the handler and the width so later tests see the usual graph
			Thread.setDefaultUncaughtExceptionHandler(null);
			resize(width);
		}
	}

	@Test
	void playAllPlaysEveryToneInListOrder() throws Exception {
		click("C (middle C)");
		answer("Add Tone", "Chord", "500", "440, 660");
		double[][] tones = { { 261.63 }, { 440, 660 } };
		// sample counts per tone; the 500 ms chord at 16 samples per millisecond gives 8000
		int[] samples = { 7040, 8000 };
		// the written bytes are read as little-endian 16-bit samples, tone after tone
		ShortBuffer played = ByteBuffer.wrap(playAll()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
		assertEquals(7040 + 8000, played.remaining());
		for (int t = 0; t < tones.length; t++)
			for (int n = 0; n < samples[t]; n++) {
				double sum = 0;
				for (double f : tones[t])
					sum += Math.sin(2 * Math.PI * f * (n / 16000f));
				// each sample is the mean of the tone's sines scaled by 16000 and cast to short;
				// the delta of 1 allows for the played value rounding differently
				assertEquals((short) (16000 * sum / tones[t].length), played.get(), 1.0, "tone " + t + ", sample " + n);
			}
	}

	@Test
	void clearEmptiesTheListAndPlayAllThenPlaysNothing() throws Exception {
		click("C (middle C)");
		click("Clear");
		assertEquals(0, list.getModel().getSize());
		// with an empty list no file is written, so playAll returns an empty array
		assertEquals(0, playAll().length);
	}

	@Test
	void tableShowsNoteFrequenciesAndASecondClickHidesIt() throws Exception {
		click("Table");
		Table window = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof Table)
				window = (Table) f;
		assertTrue(window.isVisible());
		JTable table = find(window, JTable.class, null);
		assertTrue(table.getTableHeader().isShowing());
		// each note's frequency is 440 Hz * 2^(n / 12), n semitones from A4
		List<String> names = List.of("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B");
		// row 0 is skipped; each later row's first cell starts with a note name such as C#5
		for (int r = 1; r < table.getRowCount(); r++) {
			String note = ((String) table.getValueAt(r, 0)).split(" ")[0];
			// reads the octave from the last character, so it holds only for single-digit octaves
			int octave = note.charAt(note.length() - 1) - '0';
			// semitones from A4: for C#5, 12 * 1 + 1 - 9 = 4, so the expected value is 440 * 2^(4
			// / 12), about 554.37 Hz
			int n = 12 * (octave - 4) + names.indexOf(note.substring(0, note.length() - 1)) - 9;
			assertEquals(440 * Math.pow(2, n / 12.0), ((Number) table.getValueAt(r, 1)).doubleValue(), 0.01, note);
		}
		click("Table");
		assertFalse(window.isVisible());
	}

	@Test
	void exportWritesTheTonesAsWave() throws Exception {
		click("C (middle C)");
		click("F#");
		File wav = new File("target/export-test.wav");
		// removes a file from an earlier run so the read below can only see this export
		wav.delete();
		// the name is entered without an extension and the file read is the .wav one, so the
		// export adds it
		answer("Export", "target/export-test");
		try (AudioInputStream in = AudioSystem.getAudioInputStream(wav)) {
			AudioFormat format = in.getFormat();
			assertEquals(AudioFormat.Encoding.PCM_SIGNED, format.getEncoding());
			assertEquals(16000, format.getSampleRate());
			assertEquals(16, format.getSampleSizeInBits());
			assertEquals(1, format.getChannels());
			// two notes of 7040 frames each
			assertEquals(2 * 7040, in.getFrameLength());
		}
		// a file that can't be written is reported, and the window stays
		answer("Export", "target/no-such-folder/export-test");
		JDialog error = dialog();
		// String.valueOf keeps labels with no text from failing the check
		assertTrue(all(error, JLabel.class).stream().anyMatch(l -> String.valueOf(l.getText()).contains("no-such-folder")));
		// closes the error dialog; left open, it would be the first one dialog() finds in later
		// tests
		SwingUtilities.invokeAndWait(() -> find(error, JButton.class, "OK").doClick());
		assertTrue(frame.isShowing());
	}

	@Test
	void insertNotesAppendsTheNote() throws Exception {
		click("C (middle C)");
		click("F#");
		// the list shows each note's tag, not the text of its button
		assertEquals("Middle C", list.getModel().getElementAt(0));
		assertEquals("F#", list.getModel().getElementAt(1));
		select(0);
		assertTrue(pane.getText().contains("~ 261.63"));
		assertTrue(pane.getText().contains("Samples/Sec = 7040"));
		select(1);
		assertTrue(pane.getText().contains("~ 369.99"));
	}

	@Test
	void songReplacesTheListWithItsNotes() throws Exception {
		click("C (middle C)");
		click("Marry & the Lambs");
		ListModel<?> notes = list.getModel();
		// the song replaces the list rather than adding to it: 52 notes, with the middle C added
		// before it gone
		assertEquals(52, notes.getSize());
		String[] start = { "B", "A", "G", "A", "B", "B", "B" };
		for (int i = 0; i < start.length; i++)
			assertEquals(start[i], notes.getElementAt(i));
	}

	// every component of the type below the container (menus included), in order
	static <T> List<T> all(Container in, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// a JMenu keeps its items in a popup menu, so getComponents alone would miss them
		for (Component c : in instanceof JMenu ? ((JMenu) in).getMenuComponents() : in.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	// the first one with that text (a button's, a menu item's or a label's), or the first at all with no text
	static <T> T find(Container in, Class<T> type, String text) {
		for (T c : all(in, type))
			if (text == null || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
					|| c instanceof JLabel && text.equals(((JLabel) c).getText()))
				return c;
		return null;
	}

	static void click(String text) throws Exception {
		AbstractButton button = find(frame, AbstractButton.class, text);
		// invokeAndWait returns only after the click's listeners have run on the event thread
		SwingUtilities.invokeAndWait(button::doClick);
	}

	static void select(int index) throws Exception {
		SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(index));
	}

	// presses the button or item, fills the text fields of the dialog that it opens and presses OK;
	// with no texts, closes the dialog instead
	static void answer(String text, String... texts) throws Exception {
		AbstractButton button = find(frame, AbstractButton.class, text);
		// invokeLater, because the click opens a modal dialog that blocks until it is closed, and
		// invokeAndWait would then never return
		SwingUtilities.invokeLater(button::doClick);
		JDialog shown = dialog();
		SwingUtilities.invokeAndWait(() -> {
			if (texts.length == 0) {
				shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING));
				return;
			}
			List<JTextField> fields = all(shown, JTextField.class);
			// texts fill the fields in component order; more texts than fields would throw
			for (int i = 0; i < texts.length; i++)
				fields.get(i).setText(texts[i]);
			find(shown, JButton.class, "OK").doClick();
		});
		// an empty task queued after the OK press lets the events that the press posted run before
		// returning
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	// the dialog that shows within 10 seconds
	static JDialog dialog() throws Exception {
		// polls every 50 ms and returns the first showing dialog, so a dialog left open would be
		// picked before a new one
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
		throw new AssertionError("no dialog");
	}

	// sets the window's width and waits for the graph to follow it
	static void resize(int width) throws Exception {
		double graph = grapher.getW();
		SwingUtilities.invokeAndWait(() -> frame.setSize(width, frame.getHeight()));
		// waits for the graph's width to change, giving up after 10 seconds without failing
		for (long end = System.currentTimeMillis() + 10000; grapher.getW() == graph && System.currentTimeMillis() < end;)
			Thread.sleep(50);
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	// presses Play All, waits for its thread and answers what the sound-card stand-in wrote
	static byte[] playAll() throws Exception {
		File raw = new File("played.raw");
		raw.delete();
		click("Play All");
		// waits for each PlayThread alive at this point, so the file is read only after playback
		// has ended
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof PlayThread) {
				t.join(30000);
				assertFalse(t.isAlive(), "still playing");
			}
		// no file means nothing was played
		return raw.exists() ? Files.readAllBytes(raw.toPath()) : new byte[0];
	}
}
