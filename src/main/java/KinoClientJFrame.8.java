import java.awt.Color;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

// Loading animation dialogs, result and notice dialogs, and the live monitor charts window.
// Members used here but declared elsewhere in the class:
//   public void startLookingForLiveMonitorLMDataAnimation()
//   public void stopLookingForLiveMonitorLMDataAnimation()
//   private void openBrowserOnKinoServerDownloadPage()
public class KinoClientJFrame extends JFrame {
	private static KinoClientJFrame instance = null;

	private KinoClientBusinessLogics logics;

	private JFrame jFrameLMMData = null;

	private JDialog jDialogLoadingLMMData = null;

	private JDialog jDialogLoadingWifiAuthentication = null;

	private JDialog jDialogLoadingUpgdate = null;

	private JDialog jDialogLoadingUpdatePlex = null;

	private JDialog jDialogLoadingMinimServerInstall = null;

	public KinoStrings KStrings = new KinoStrings(0);

	public void updateLookingForUpdatePlexAnimation() {
		JPanel lookingForUpdatePlexPanel = new JPanel();
		BoxLayout layoutMgr = new BoxLayout(lookingForUpdatePlexPanel, BoxLayout.X_AXIS);
		lookingForUpdatePlexPanel.setLayout(layoutMgr);

		URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
		ImageIcon imageIcon = new ImageIcon(imageURL);
		JLabel iconLabel = new JLabel();
		iconLabel.setIcon(imageIcon);
		imageIcon.setImageObserver(iconLabel);
		iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
		JLabel label = new JLabel(KStrings.updatingPlexAnimationDialog_downloaded_message);
		label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

		lookingForUpdatePlexPanel.add(iconLabel);
		lookingForUpdatePlexPanel.add(label);

		// This replaces the content of a dialog that must already be open. If
		// jDialogLoadingUpdatePlex is null, this throws a NullPointerException.
		jDialogLoadingUpdatePlex.setContentPane(lookingForUpdatePlexPanel);
		jDialogLoadingUpdatePlex.validate();
		jDialogLoadingUpdatePlex.invalidate();
		jDialogLoadingUpdatePlex.repaint();
	}

	public void stopLookingForUpdatePlexAnimation() {
		// Safe to call when nothing is showing or when called twice. Clearing the field lets the
		// next start build a new dialog.
		if (jDialogLoadingUpdatePlex != null) {
			jDialogLoadingUpdatePlex.setVisible(false);
			jDialogLoadingUpdatePlex.dispose();
			jDialogLoadingUpdatePlex = null;
		}
	}

	public void startLookingForUpgdateAnimation() {
		// While a dialog is open, a repeated start is ignored, so at most one dialog exists per
		// field.
		if (jDialogLoadingUpgdate == null) {
			JPanel lookingForUpgdatePanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForUpgdatePanel, BoxLayout.X_AXIS);
			lookingForUpgdatePanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.updatingSystemSoftwareDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForUpgdatePanel.add(iconLabel);
			lookingForUpgdatePanel.add(label);

			jDialogLoadingUpgdate = new JDialog(instance, KStrings.updatingSystemSoftwareDialog_title, true);
			// The user cannot close the dialog. Only the stop method removes it.
			jDialogLoadingUpgdate.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			// The dialog is 280 wide at x + 110, so its center is at x + 250 from the frame's left
			// edge.
			Point p = getLocation();
			jDialogLoadingUpgdate.setLocation(p.x + 110, p.y + 200);
			jDialogLoadingUpgdate.add(lookingForUpgdatePanel);
			jDialogLoadingUpgdate.setSize(280, 100);
			jDialogLoadingUpgdate.setResizable(false);
			// The dialog is modal, so this call blocks the caller until the matching stop method
			// hides it. That stop call has to come from another thread.
			jDialogLoadingUpgdate.setVisible(true);
		}
	}

	public void stopLookingForUpgdateAnimation() {
		if (jDialogLoadingUpgdate != null) {
			jDialogLoadingUpgdate.setVisible(false);
			jDialogLoadingUpgdate.dispose();
			jDialogLoadingUpgdate = null;
		}
	}

	public void startLookingForMinimServerInstallAnimation() {
		if (jDialogLoadingMinimServerInstall == null) {
			JPanel lookingForUpgdatePanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForUpgdatePanel, BoxLayout.X_AXIS);
			lookingForUpgdatePanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.installingMinimServerDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForUpgdatePanel.add(iconLabel);
			lookingForUpgdatePanel.add(label);

			jDialogLoadingMinimServerInstall = new JDialog(instance, KStrings.installingMinimServerDialog_title, true);
			jDialogLoadingMinimServerInstall.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			Point p = getLocation();
			jDialogLoadingMinimServerInstall.setLocation(p.x + 110, p.y + 200);
			jDialogLoadingMinimServerInstall.add(lookingForUpgdatePanel);
			jDialogLoadingMinimServerInstall.setSize(280, 100);
			jDialogLoadingMinimServerInstall.setResizable(false);
			jDialogLoadingMinimServerInstall.setVisible(true);
		}
	}

	public void stopLookingForMinimServerInstallAnimation() {
		if (jDialogLoadingMinimServerInstall != null) {
			jDialogLoadingMinimServerInstall.setVisible(false);
			jDialogLoadingMinimServerInstall.dispose();
			jDialogLoadingMinimServerInstall = null;
		}
	}

	public void startLookingForWifiAuthenticationAnimation() {
		if (jDialogLoadingWifiAuthentication == null) {
			JPanel lookingForWifiAuthenticationPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForWifiAuthenticationPanel, BoxLayout.X_AXIS);
			lookingForWifiAuthenticationPanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.wifiAuthenticationAnimationDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForWifiAuthenticationPanel.add(iconLabel);
			lookingForWifiAuthenticationPanel.add(label);

			jDialogLoadingWifiAuthentication = new JDialog(instance, KStrings.wifiAuthenticationAnimationDialog_title, true);
			jDialogLoadingWifiAuthentication.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			Point p = getLocation();
			jDialogLoadingWifiAuthentication.setLocation(p.x + 110, p.y + 200);
			jDialogLoadingWifiAuthentication.add(lookingForWifiAuthenticationPanel);
			jDialogLoadingWifiAuthentication.setSize(280, 100);
			jDialogLoadingWifiAuthentication.setResizable(false);
			jDialogLoadingWifiAuthentication.setVisible(true);
		}
	}

	public void stopLookingForWifiAuthenticationAnimation() {
		if (jDialogLoadingWifiAuthentication != null) {
			jDialogLoadingWifiAuthentication.setVisible(false);
			jDialogLoadingWifiAuthentication.dispose();
			jDialogLoadingWifiAuthentication = null;
		}
	}

	/**
	 * This reuses the jDialogLoadingWifiAuthentication field, so at most one of the
	 * remote-mounting and wifi-authentication dialogs exists at a time. Either stop method closes
	 * whichever is open, and while one is open, starting the other does nothing.
	 */
	public void startLookingForRemoteMountingAnimation() {
		if (jDialogLoadingWifiAuthentication == null) {
			JPanel lookingForWifiAuthenticationPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForWifiAuthenticationPanel, BoxLayout.X_AXIS);
			lookingForWifiAuthenticationPanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.remoteMountingAnimationDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForWifiAuthenticationPanel.add(iconLabel);
			lookingForWifiAuthenticationPanel.add(label);

			jDialogLoadingWifiAuthentication = new JDialog(instance, KStrings.remoteMountingAnimationDialog_title, true);
			jDialogLoadingWifiAuthentication.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			// This one is 300 wide at x + 100, which puts its center at the same x + 250 as the
			// 280-wide dialogs.
			Point p = getLocation();
			jDialogLoadingWifiAuthentication.setLocation(p.x + 100, p.y + 200);
			jDialogLoadingWifiAuthentication.add(lookingForWifiAuthenticationPanel);
			jDialogLoadingWifiAuthentication.setSize(300, 100);
			jDialogLoadingWifiAuthentication.setResizable(false);
			jDialogLoadingWifiAuthentication.setVisible(true);
		}
	}

	public void stopLookingForRemoteMountingAnimation() {
		if (jDialogLoadingWifiAuthentication != null) {
			jDialogLoadingWifiAuthentication.setVisible(false);
			jDialogLoadingWifiAuthentication.dispose();
			jDialogLoadingWifiAuthentication = null;
		}
	}

	public void showUpgdateDoneDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.updateSystemSoftwareDoneDialog_message, KStrings.updateSystemSoftwareDoneDialog_title,
		        JOptionPane.INFORMATION_MESSAGE, image);
	}

	public void showMinimServerInstallationDoneDialog(boolean installed) {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		String title = KStrings.minimServerInstallationDoneDialog_success_title;
		String message = KStrings.minimServerInstallationDoneDialog_success_message;

		// A failed install changes the title and message, but the box keeps the information type
		// and the same icon.
		if (installed == false) {
			message = KStrings.minimServerInstallationDoneDialog_fail_message;
			title = KStrings.minimServerInstallationDoneDialog_fail_title;
		}

		JOptionPane.showMessageDialog(instance, message, title, JOptionPane.INFORMATION_MESSAGE, image);
	}

	public void showUpdatePlexDoneDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.updatePlexDoneDialog_message, KStrings.updatePlexDoneDialog_title, JOptionPane.INFORMATION_MESSAGE,
		        image);
	}

	public void showNoServerFoundDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.noServerFoundDialog_message, KStrings.noServerFoundDialog_title, JOptionPane.ERROR_MESSAGE, image);

		// The program exits with status 0 once the user dismisses the box, so nothing after this
		// call runs.
		System.exit(0);
	}

	public void showRemainingLiveMonitorDaysMessage(int nDays) {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		// For example, nDays = 3 gives part1 + "3" + part2.
		String text = KStrings.remainingLiveMonitorDaysMessage_daysRemainingPart1 + nDays + KStrings.remainingLiveMonitorDaysMessage_daysRemainingPart2;

		// Zero or negative days replaces the count text with the expired message.
		if (nDays <= 0) {
			text = KStrings.remainingLiveMonitorDaysMessage_expired;
		}

		JOptionPane.showMessageDialog(instance, text, KStrings.remainingLiveMonitorDaysMessage_title, JOptionPane.INFORMATION_MESSAGE, image);
	}

	public void showSoftwareUpdatedThenRebootDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.serverupdatedThenRebootedDialog_message, KStrings.serverupdatedThenRebootedDialog_title,
		        JOptionPane.INFORMATION_MESSAGE, image);
	}

	private void showLMChartsJDialog() {
		// A chart window already open blocks a second load. The field is cleared on cancel, when
		// the window is hidden, or never if too few entries were found.
		if (jFrameLMMData == null) {

			final JFrame ThisJFrame = instance;
			// The worker is started before the loading animation is shown, so the fetch is already
			// running. After the fetch it checks jDialogLoadingLMMData to decide whether to go on.
			new Thread() {
				public void run() {
					int n = logics.getLMLogData();

					// The fetch can take long. Checking only after it returns means a cancel
					// during the fetch is seen here and the charts are never built.
					if (jDialogLoadingLMMData == null) {
						// The loading dialog is gone, so loading was cancelled.
						jFrameLMMData = null;
						return;
					}

					// Fewer than 15 entries shows an error instead of charts; 15 or more go on.
					// The loading animation is stopped first so the error box is not behind it.
					if (n < 15) {
						stopLookingForLiveMonitorLMDataAnimation();
						URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
						ImageIcon image = new ImageIcon(imgURL);

						JOptionPane.showMessageDialog(ThisJFrame, KStrings.showLMChartsJDialog_tooFewDataDialog_message, KStrings.showLMChartsJDialog_tooFewDataDialog_title, JOptionPane.ERROR_MESSAGE,
						        image);
						return;
					}

					TimeSeriesCollection tempdataset = logics.createTemperaturesDataset();
					JFreeChart tempChart = createChart(tempdataset, KStrings.showLMChartsJDialog_temperaturesString1, KStrings.showLMChartsJDialog_timeString,
					        KStrings.showLMChartsJDialog_temperaturesString2, null);
					// Only the chart properties editor is enabled here. Save, print, zoom and
					// tooltips are off.
					ChartPanel tempChartPanel = new ChartPanel(tempChart, true, false, false, false, false);
					// Removing the popup menu leaves no right-click menu at all on the chart.
					tempChartPanel.setPopupMenu(null);

					TimeSeriesCollection cpuusagedataset = logics.createCpuUsageDataset();
					JFreeChart cpuUsageChart = createChart(cpuusagedataset, KStrings.showLMChartsJDialog_cpuUsageString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_cpuUsageString2, Color.BLUE);
					ChartPanel cpuUsageChartPanel = new ChartPanel(cpuUsageChart, true, false, false, false, false);
					cpuUsageChartPanel.setPopupMenu(null);

					TimeSeriesCollection ramUsagedataset = logics.createRamUsageDataset();
					JFreeChart ramUsageChart = createChart(ramUsagedataset, KStrings.showLMChartsJDialog_ramUsageString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_ramUsageString2, Color.RED);
					ChartPanel ramUsageChartPanel = new ChartPanel(ramUsageChart, true, false, false, false, false);
					ramUsageChartPanel.setPopupMenu(null);

					TimeSeriesCollection rwDisksdataset = logics.createReadWriteDisksDataset();
					JFreeChart rwDisksChart = createChart(rwDisksdataset, KStrings.showLMChartsJDialog_rwDisksString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_rwDisksString2, null);
					ChartPanel rwDisksChartPanel = new ChartPanel(rwDisksChart, true, false, false, false, false);
					rwDisksChartPanel.setPopupMenu(null);

					TimeSeriesCollection sentReceiveddataset = logics.createReceivedSentDataset(KStrings);
					JFreeChart sentReceivedChart = createChart(sentReceiveddataset, KStrings.showLMChartsJDialog_sentReceivedString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_sentReceivedString2, null);
					ChartPanel sentReceivedChartPanel = new ChartPanel(sentReceivedChart, true, false, false, false, false);
					sentReceivedChartPanel.setPopupMenu(null);

					// All five panels are built before the window is created, so the tabs always
					// appear in this fixed order.
					setAndShowjFrameLMMData(tempChartPanel, cpuUsageChartPanel, ramUsageChartPanel, rwDisksChartPanel, sentReceivedChartPanel);
				}
			}.start();
			startLookingForLiveMonitorLMDataAnimation();
		}

	}

	private void setAndShowjFrameLMMData(ChartPanel tempChartPanel, ChartPanel cpuUsageChartPanel, ChartPanel ramUsageChartPanel,
	        ChartPanel rwDisksChartPanel, ChartPanel sentReceivedChartPanel) {

		JTabbedPane jtp = new JTabbedPane();
		jtp.addTab(KStrings.showjFrameLMMData_temperaturesString, tempChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_cpuUsageString, cpuUsageChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_ramUsageString, ramUsageChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_rwDisksString, rwDisksChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_sentReceivedString, sentReceivedChartPanel);

		// The loading dialog is closed before the chart window appears, so the two are never shown
		// together.
		stopLookingForLiveMonitorLMDataAnimation();

		jFrameLMMData = new JFrame();
		jFrameLMMData.setResizable(false);
		jFrameLMMData.setTitle(KStrings.showjFrameLMMData_title);
		URL imgURL = this.getClass().getResource("/images/icon.png");
		ImageIcon image = new ImageIcon(imgURL);
		jFrameLMMData.setIconImage(image.getImage());
		jFrameLMMData.setSize(610, 400);
		jFrameLMMData.setContentPane(jtp);
		jFrameLMMData.setVisible(true);
		// This runs after setVisible, so the window is first shown at its default spot and then
		// moved next to the main frame.
		jFrameLMMData.setLocationRelativeTo(instance);

		// from here on is to understand that jFrameLMMData is hidden by the user
		if (jFrameLMMData != null) {
			// When the user hides the chart window, it is disposed and the field is cleared.
			// Without this, showLMChartsJDialog would stay a no-op after the first window.
			jFrameLMMData.addComponentListener(new ComponentAdapter() {
				public void componentHidden(ComponentEvent e) {
					if (jFrameLMMData != null) {
						jFrameLMMData.dispose();
					}
					jFrameLMMData = null;
				}
			});
		}
	}

	private JFreeChart createChart(XYDataset dataset, String chartTitle, String xAxisLabel, String yAxisLabel, Color firstSeriesColor) {
		// The chart gets a legend, but no tooltips and no URLs.
		JFreeChart chart = ChartFactory.createTimeSeriesChart(chartTitle, xAxisLabel, yAxisLabel, dataset, true, false, false);

		chart.setBackgroundPaint(Color.white);

		XYPlot plot = chart.getXYPlot();
		plot.setBackgroundPaint(Color.lightGray);
		plot.setDomainGridlinePaint(Color.white);
		plot.setRangeGridlinePaint(Color.white);

		// A null color keeps the renderer's default paint. Only series 0 is ever recolored.
		if (firstSeriesColor != null) {
			plot.getRenderer().setSeriesPaint(0, firstSeriesColor);
		}
		return chart;
	}

	protected void showNewVersionAvailable() {
		Object[] options = { KStrings.newManagerAvailable_downloadButtonText, KStrings.newManagerAvailable_notNowButtonText };

		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		int r = JOptionPane.showOptionDialog(instance, KStrings.newManagerAvailable_message, KStrings.newManagerAvailable_title, JOptionPane.OK_CANCEL_OPTION,
		        JOptionPane.PLAIN_MESSAGE, image, options, options[0]);
		// Index 0 is the first option, the download button. Closing the box returns -1 and, like
		// the second button, opens nothing.
		if (r == 0) {
			openBrowserOnKinoServerDownloadPage();
		}
	}

}
