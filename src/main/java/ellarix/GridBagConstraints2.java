package ellarix;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * GridBagConstraints filled in with one constructor call, for the layout of FunctieFrame.
 */
class GridBagConstraints2 extends GridBagConstraints {

	public GridBagConstraints2(int gridxIn, int gridyIn, int gridwidthIn, int gridheightIn, double weightxIn,
			double weightyIn, int anchorIn, int fillIn, Insets insetsIn, int ipadxIn, int ipadyIn) {
		super(gridxIn, gridyIn, gridwidthIn, gridheightIn, weightxIn, weightyIn, anchorIn, fillIn, insetsIn, ipadxIn, ipadyIn);
	}
}
