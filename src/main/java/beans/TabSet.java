package beans;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A notebook: a row of named tabs along the top and, below it, the page of the selected tab.
 */
public class TabSet extends Panel {
	private static final int tabHeight = 22;
	private Vector pages = new Vector();
	private Vector tabNames = new Vector();
	private int selectedPanel = 0;
public TabSet() {
	super();
	setLayout(null);
}
public void addPanel(Panel aPage, String aTabName) {
	pages.addElement(aPage);
	tabNames.addElement(aTabName);
	add(aPage);
	aPage.setVisible(pages.size() - 1 == selectedPanel);
	doLayout();
}
/**
 * Places every page below the tabs.
 */
public void doLayout() {
	for (int i = 0; i < pages.size(); i++)
		((Panel) pages.elementAt(i)).setBounds(2, tabHeight + 2, getSize().width - 4, getSize().height - tabHeight - 4);
}
public int getSelectedPanel() {
	return selectedPanel;
}
public int getTabCount() {
	return pages.size();
}
/**
 * Returns the right edge of each tab, from the widths of their names.
 */
private int[] getTabEdges() {
	int[] edges = new int[tabNames.size()];
	FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : new java.awt.Font("dialog", 0, 12));
	int x = 2;
	for (int i = 0; i < edges.length; i++) {
		x += fm.stringWidth((String) tabNames.elementAt(i)) + 16;
		edges[i] = x;
	}
	return edges;
}
/**
 * Selects the tab under a mouse press; true when a tab was hit.
 */
public boolean pageTabClick(MouseEvent e) {
	if (e.getY() < 0 || e.getY() > tabHeight)
		return false;
	int[] edges = getTabEdges();
	int left = 2;
	for (int i = 0; i < edges.length; i++) {
		if (e.getX() >= left && e.getX() < edges[i]) {
			setSelectedTab(i);
			return true;
		}
		left = edges[i];
	}
	return false;
}
public void paint(Graphics g) {
	int[] edges = getTabEdges();
	int left = 2;
	g.setColor(Color.gray);
	g.drawRect(0, tabHeight, getSize().width - 1, getSize().height - tabHeight - 1);
	for (int i = 0; i < edges.length; i++) {
		g.setColor(i == selectedPanel ? Color.white : Color.lightGray);
		g.fillRect(left, 2, edges[i] - left - 2, tabHeight - 2);
		g.setColor(Color.black);
		g.drawRect(left, 2, edges[i] - left - 2, tabHeight - 2);
		g.drawString((String) tabNames.elementAt(i), left + 8, tabHeight - 6);
		left = edges[i];
	}
}
public void setSelectedTab(int aTab) {
	if (aTab < 0 || aTab >= pages.size())
		return;
	selectedPanel = aTab;
	for (int i = 0; i < pages.size(); i++)
		((Panel) pages.elementAt(i)).setVisible(i == aTab);
	validate();
	repaint();
}
}
