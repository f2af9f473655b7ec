/*
 * Drives the Live Monitor against the scripted Device. monitorOn scripts the service as on, with a
 * monitor data reply of a one-second wait, a line that is not JSON, the given number of
 * line(minute) lines and the end marker, then reconnects and opens the panel. The chart test finds
 * the frame whose content is a tabbed pane and reads its datasets, and the other tests answer
 * dialogs through Ui and check what the device logged. convertReadableMemoryToKB is reached
 * through reflection.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.jfree.chart.ChartPanel;
import org.jfree.data.time.TimeSeriesCollection;
import org.junit.jupiter.api.Test;

/** Jobs 18 and 19: the Live Monitor, off (its code is refused) and on (data, quit, charts). */
class LiveMonitorTest extends Connected {

	/** A line of collected data: two sd disks and one other, two interfaces, in KB and MB. */
	static String line(int minute) {
		// For minute 3 the temperature is "4" plus 3 % 10, so "43 gradi"; cpu use is "3%", ram is
		// 20 + 3 = 23%, and sdb writes "3.0KB/s". md0 is the disk not named sd.
		return "{\"data\":\"2026/12/01 10:" + String.format("%02d", minute) + ":00\",\"cpu_temperatura\":\"4" + minute % 10 + " gradi\","
				+ "\"cpu_uso\":\"" + minute + "%\",\"ram_uso\":\"1.2GB (" + (20 + minute) + "%)\",\"info_Dischi\":["
				+ "{\"nome_disco\":\"sda\",\"lettura\":\"12.0KB/s\",\"scrittura\":\"1.5MB/s\",\"temperatura\":\"35 gradi\"},"
				+ "{\"nome_disco\":\"md0\",\"lettura\":\"3.0MB/s\",\"scrittura\":\"3.0MB/s\",\"temperatura\":\"0 gradi\"},"
				+ "{\"nome_disco\":\"sdb\",\"lettura\":\"2.0MB/s\",\"scrittura\":\"" + minute + ".0KB/s\",\"temperatura\":\"36 gradi\"}],"
				+ "\"info_InterfaccieDiRete\":[{\"nome_interfaccia\":\"eth0\",\"in_ingresso\":\"3.5KB/s\",\"in_uscita\":\"1.2MB/s\"},"
				+ "{\"nome_interfaccia\":\"wlan0\",\"in_ingresso\":\"0.5MB/s\",\"in_uscita\":\"80.0KB/s\"}]}";
	}

	/**
	 * The wait delays the data a second, and the line that is not JSON must be skipped, so 15
	 * lines give 15 points.
	 */
	static void monitorOn(int lines) throws Exception {
		List<String> reply = new ArrayList<>(List.of("~1000", "this line is not JSON"));
		for (int i = 0; i < lines; i++) reply.add(line(i));
		reply.add("ENDOF_MONITORDATA");
		device.on("IS_LIVEMONITOR_ON", "true").on("GET_LIVEMONITOR_DAYS", "30").on("GET_LIVEMONITOR_MONITORDATA", reply.toArray(new String[0]));
		reconnect();
		Ui.press(s.monitoring_JButtonText);
	}

	/**
	 * Tabs are in a fixed order: 0 temperatures, 1 cpu use, 2 ram use, 3 disks, 4 network.
	 */
	static TimeSeriesCollection dataset(JTabbedPane tabs, int tab) {
		return (TimeSeriesCollection) ((ChartPanel) tabs.getComponentAt(tab)).getChart().getXYPlot().getDataset();
	}

	static String keys(TimeSeriesCollection dataset) {
		List<Object> keys = new ArrayList<>();
		for (Object series : dataset.getSeries()) keys.add(((org.jfree.data.time.TimeSeries) series).getKey());
		return keys.toString();
	}

	@Test
	void recentDataShowFiveChartsOfTheLinesThatAreJsonWithTheSdDisksOnly() throws Exception {
		monitorOn(15);
		Ui.press(s.liveMonitor_JButtonViewRecentDataText);
		JTabbedPane[] shown = new JTabbedPane[1];
		Ui.waitFor("the charts", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getContentPane() instanceof JTabbedPane) shown[0] = (JTabbedPane) ((JFrame) w).getContentPane();
			return shown[0] != null;
		});
		JTabbedPane tabs = shown[0];
		assertEquals(5, tabs.getTabCount());

		TimeSeriesCollection temperatures = dataset(tabs, 0);
		assertEquals("[cpu, sda, sdb]", keys(temperatures));
		assertEquals(15, temperatures.getItemCount(0));
		// Item 3 comes from line(3), whose cpu temperature is 43.
		assertEquals(43.0, temperatures.getYValue(0, 3));
		// Series 2 is sdb, because md0 is left out, and its temperature is 36 on every line.
		assertEquals(36.0, temperatures.getYValue(2, 14));
		// At item 7, cpu use is 7% and ram use is 20 + 7 = 27%.
		assertEquals(7.0, dataset(tabs, 1).getYValue(0, 7));
		assertEquals(27.0, dataset(tabs, 2).getYValue(0, 7));

		TimeSeriesCollection disks = dataset(tabs, 3);
		assertEquals("[lettura sda, scrittura sda, lettura sdb, scrittura sdb]", keys(disks));
		assertEquals(12.0, disks.getYValue(0, 0), 1e-3);
		// "1.5MB/s" becomes 1500, so one MB counts as 1000 KB.
		assertEquals(1500.0, disks.getYValue(1, 0), 1e-3);
		assertEquals(2000.0, disks.getYValue(2, 0), 1e-3);
		// Item 9 is line(9), whose sdb write is "9.0KB/s".
		assertEquals(9.0, disks.getYValue(3, 9), 1e-3);

		TimeSeriesCollection network = dataset(tabs, 4);
		assertEquals("[received eth0, sent eth0, received wlan0, sent wlan0]", keys(network));
		assertEquals(3.5, network.getYValue(0, 0), 1e-3);
		// Network sizes go through the same conversion: "1.2MB/s" is 1200 KB and "0.5MB/s" is 500
		// KB.
		assertEquals(1200.0, network.getYValue(1, 0), 1e-3);
		assertEquals(500.0, network.getYValue(2, 0), 1e-3);
		assertEquals(80.0, network.getYValue(3, 0), 1e-3);
		javax.swing.SwingUtilities.invokeAndWait(() -> tabs.getTopLevelAncestor().setVisible(false));
	}

	@Test
	void fewerThan15LinesGiveTheMessage() throws Exception {
		monitorOn(14);
		Ui.press(s.liveMonitor_JButtonViewRecentDataText);
		// Fourteen JSON lines are one under the 15 needed, so the manager shows the too-few-data
		// message instead of charts.
		assertEquals(s.showLMChartsJDialog_tooFewDataDialog_message, Ui.message(s.showLMChartsJDialog_tooFewDataDialog_title));
	}

	@Test
	void sizesPerSecondAreConvertedToKBForEveryUnit() throws Exception {
		Method toKB = KinoClientBusinessLogics.class.getDeclaredMethod("convertReadableMemoryToKB", String.class);
		toKB.setAccessible(true);
		// Each unit step is 1000, so 1TB is 1e9 KB and 500B is 0.5 KB. An unknown unit such as
		// KiB, or text that is not a number, gives -1.
		assertEquals(1e9f, (float) toKB.invoke(logics, "1TB"));
		assertEquals(2.5e6f, (float) toKB.invoke(logics, "2.5GB"));
		assertEquals(1500f, (float) toKB.invoke(logics, "1.5MB"));
		assertEquals(12f, (float) toKB.invoke(logics, "12KB"));
		assertEquals(0.5f, (float) toKB.invoke(logics, "500B"));
		assertEquals(-1f, (float) toKB.invoke(logics, "12KiB"));
		assertEquals(-1f, (float) toKB.invoke(logics, "fastMB"));
	}

	@Test
	void theActivationCodeIsCheckedByTheDeviceAndRefused() throws Exception {
		device.on("IS_LIVEMONITOR_ON", "false");
		reconnect();
		// Each row holds the device's answer to the code check, then the title and message the
		// manager must show; "!" drops the connection instead of answering.
		String[][] outcomes = { { "false", s.askLiveMonitorActivationCodeViaDialog_wrongCodeErrorDialog_title, s.askLiveMonitorActivationCodeViaDialog_validityErrorDialog_message },
				{ "false used", s.askLiveMonitorActivationCodeViaDialog_wrongCodeErrorDialog_title, s.askLiveMonitorActivationCodeViaDialog_alreadyUsedErrorDialog_message },
				{ "!", s.askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_title, s.askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_message } };
		for (String[] outcome : outcomes) {
			// "?" reads the code line, so the log records what the manager sent.
			device.on("IS_VALID_LIVEMONITOR_CODE", "?", outcome[0]);
			Ui.press(s.monitoring_JButtonText);
			Ui.answer(s.liveMonitorActivationDialog_conditions_title, 0);
			// The code is typed with spaces around it, and the log expects CODE-1, so the manager
			// trims it.
			Ui.answer(s.askLiveMonitorActivationCodeViaDialog_title, 0, " CODE-1 ");
			assertEquals("IS_VALID_LIVEMONITOR_CODE | CODE-1", device.next("IS_VALID"));
			assertEquals(outcome[2], Ui.message(outcome[1]));
		}
		// No outcome accepts the code, so the manager must never send a configuration command.
		assertFalse(device.got("CONFIG_LIVEMONITOR", 500));
		// The last outcome dropped the connection, so the window must show the lost-connection
		// label.
		Ui.waitFor("the lost connection", () -> Ui.labels(frame).startsWith(s.lostConnectionWithKinoServerJLabelPrefixText));
	}

	@Test
	void personalDataAreCheckedThenChanged() throws Exception {
		monitorOn(0);
		device.on("GET_LIVEMONITOR_PERSONALINFO", "Anna_l:@:m_Bianchi_l:@:m_0123_l:@:m_anna@example.org")
				.on("RECONFIG_LIVEMONITOR", "?", "?", "?", "?", "done");
		Ui.press(s.liveMonitor_JButtonChangePersonalInfoText);
		// A digit in the name, a dash in the phone and an address with no dot in its domain are
		// each refused with their own title; data equal to the saved ones are not sent.
		Ui.answer(s.askLiveMonitorDataViaDialog_dataUpdate, 0, "Anna2", "Bianchi", "0123", "anna@example.org");
		Ui.message(s.askLiveMonitorDataViaDialog_wrongName_title);
		Ui.answer(s.askLiveMonitorDataViaDialog_dataUpdate, 0, "Anna", "Bianchi", "01-23", "anna@example.org");
		Ui.message(s.askLiveMonitorDataViaDialog_wrongPhoneNumber_title);
		Ui.answer(s.askLiveMonitorDataViaDialog_dataUpdate, 0, "Anna", "Bianchi", "0123", "anna@example");
		Ui.message(s.askLiveMonitorDataViaDialog_wrongEmail_title);
		Ui.answer(s.askLiveMonitorDataViaDialog_dataUpdate, 0, "Anna", "Bianchi", "0123", "anna@example.org");
		Ui.message(s.liveMonitorReconfiguration_sameDataDialog_title);

		Ui.press(s.monitoring_JButtonText);
		Ui.press(s.liveMonitor_JButtonChangePersonalInfoText);
		// An empty phone is sent as "assente", as the log check shows.
		Ui.answer(s.askLiveMonitorDataViaDialog_dataUpdate, 0, "Anna", "Bianchi", "", "anna.b@example.org");
		Ui.answer(s.requiredRebootString, 0);
		assertEquals(s.liveMonitorReconfiguration_dataSuccesfullyChangedDialog_message, Ui.message(s.liveMonitorReconfiguration_dataSuccesfullyChangedDialog_title));
		assertEquals("RECONFIG_LIVEMONITOR | Anna | Bianchi | assente | anna.b@example.org", device.next("RECONFIG"));
	}

	@Test
	void quitEndsTheService() throws Exception {
		monitorOn(0);
		device.on("QUIT_LIVEMONITOR", "done");
		Ui.press(s.liveMonitor_JButtonTerminateServiceText);
		// Quitting asks to confirm the reboot and then the conditions before QUIT_LIVEMONITOR is
		// sent.
		Ui.answer(s.requiredRebootString, 0);
		Ui.answer(s.handleLiveMonitorQuit_conditionDialog_title, 0);
		assertEquals(s.handleLiveMonitorQuit_succesfullQuitted_message, Ui.message(s.handleLiveMonitorQuit_succesfullQuitted_title));
		device.next("QUIT_LIVEMONITOR");
	}
}
