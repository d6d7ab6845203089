package ellarix;

/**
 * Maps data coordinates onto a canvas of width x height pixels, leaving marge pixels on each side;
 * y grows downward, so maxy lies at the top margin and miny at the bottom one.
 */
class PlotCoord {

	double maxx, maxy, minx, miny;
	int breedte, hoogte, marge;

	public PlotCoord(double maxxIn, double maxyIn, double minxIn, double minyIn, int breedteIn, int hoogteIn, int margeIn) {
		maxx = maxxIn;
		maxy = maxyIn;
		minx = minxIn;
		miny = minyIn;
		breedte = breedteIn;
		hoogte = hoogteIn;
		marge = margeIn;
	}

	public int xcoord(double x) {
		// Example: minx 0, maxx 10, breedte 400, marge 20: x=5 gives 20+5*360/10 = 200.
		return (int)Math.rint(marge+(x-minx)*(breedte-2*marge)/(maxx-minx));
	}

	public int ycoord(double y) {
		// ycoord(maxy) is marge and ycoord(miny) is hoogte-marge.
		return (int)Math.rint(hoogte-marge-(y-miny)*(hoogte-2*marge)/(maxy-miny));
	}

	public double coordToX(int x) {
		// Inverse of xcoord, without its rounding to whole pixels.
		return minx+(x-marge)*(maxx-minx)/(breedte-2*marge);
	}

	public double coordToY(int y) {
		return miny+(hoogte-marge-y)*(maxy-miny)/(hoogte-2*marge);
	}
}
