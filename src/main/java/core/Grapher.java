/*
 * Plots a waveform from a Sound into an off-screen image and copies that image onto the frame.
 * Once the panel joins a component hierarchy, a background thread sizes the image from the frame
 * and then loops every 15 ms, first copying the image to the frame and then redrawing it. Resizing
 * the frame recomputes position and size and replaces the image. The loop thread and the resize
 * listener share the fields x, y, w, h, image and g.
 */
package core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;

import tones.Sound;

public class Grapher extends JPanel{

	private static final long serialVersionUID = 1L;
	
	private JFrame frame;
	private Sound s;
	private int x, y, w=1, h=1;
	private BufferedImage image;
	private Graphics2D g;
	
	public Grapher(JFrame frame) {
		this.frame=frame;
		refreshImg();
		frame.addComponentListener(new ComponentListener() {
			public void componentHidden(ComponentEvent arg0) {}
			public void componentMoved(ComponentEvent arg0) {}
			public void componentShown(ComponentEvent arg0) {}
			public void componentResized(ComponentEvent arg0) {
				// This evaluates to 385 whatever the width is. For a width of 800, w becomes
				// 800-75-385 = 340.
				x=frame.getWidth()-(frame.getWidth()-385);
				y=frame.getHeight()-390;
				// Clamped to 1 because BufferedImage needs a positive width.
				w=Math.max(frame.getWidth()-75-x, 1);
				h=frame.getHeight()-50-y;
				refreshImg();
				setGraph(s);
			}
		});
	}
	
	public double getW(){
		return w;
	}
	
	public int getH(){
		return h;
	}
	public Sound getS(){
		return s;
	}
	
	public void addNotify(){
		super.addNotify();
		Thread thread=new Thread(){
			public void run(){
				x=frame.getWidth()-(frame.getWidth()-375);
				y=frame.getHeight()-250;
				w=Math.max(frame.getWidth()-75-x, 1);
				h=frame.getHeight();
				refreshImg();
				while(true){
					update();
					draw(frame);
					// The image is redrawn after it is shown, so each pass displays the previous
					// pass's curve.
					render(g);
					try {
						Thread.sleep(15);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		thread.start();
	}
	
	public void setGraph(Sound s){
		this.s=s;
	}
	
	private void refreshImg(){
		image=new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		g=(Graphics2D)image.getGraphics();
	}
	
	public void update(){
		
	}
	
	public void draw(JFrame frame){
		
		Graphics g = frame.getGraphics();
		g.drawImage(image, x, y, w, h, null);
		g.dispose();
	}

	public void render(Graphics2D g){
		Toolkit.getDefaultToolkit().sync();
		
		g.setColor(Color.white);
		g.fillRect(0, 0, w, h);
		
		g.setColor(Color.black);
		
		try{
		for(int i = 0; i<w;i++){
			// Scales the sample by half the height and offsets by h/2, so that 0 maps to the
			// vertical middle.
			int ey = (int)(s.getSineValue(i, w/2)*h/2.0);
			g.drawOval(i, ey+h/2-1, 1, 1); 
			int ey2 = (int)(s.getSineValue(i+1, w/2)*h/2.0);
			g.drawLine(i, ey + h/2, i+1, ey2 + h/2);
			if(s.getTime()==1){
				g.setColor(Color.RED);
				g.drawLine(i, h, i, 0);
				g.setColor(Color.black);
			}
		}
		}catch(Exception e){
			// ignored, e.g. while no sound has been set yet
		}
	}

}
