import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

// A panel that paints the given image as its background, at the offset set by setXandY, as large
// as the image, so that the components added to it lie over the image.
public class JImagePanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private final Image image;
	private int x = 0;
	private int y = 0;

	public JImagePanel(Image image) {
		this.image = image;
		setOpaque(false);
		Dimension size = new Dimension(image.getWidth(null), image.getHeight(null));
		setPreferredSize(size);
		setMinimumSize(size);
	}

	public void setXandY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.drawImage(image, x, y, this);
		super.paintComponent(g);
	}
}
