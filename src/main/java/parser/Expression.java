package parser;

import java.io.StringReader;

import parser.tree.ExpressionTree;

public class Expression {
	private String expression;
	private ExpressionTree tree;
	/**
	 * constructs an expression from the given string
	 * 
	 * @param _expression the expression
	 */
	public Expression(String _expression) {
		// Parsing happens in the constructor, so any grammar error is known before the object is
		// returned.
		this.expression = new String(_expression);

		//create objects for reading from string
		StringReader expression_reader = new StringReader(this.expression);
		parser parser = new parser(new Yylex(expression_reader));

		//try to parse expression
		try {
			parser.parse();
		} catch (Exception e) {
			// Parse errors are printed and passed on, so no expression without a tree is returned.
			System.err.println(e);
			throw new IllegalArgumentException(e);
		}
		System.out.println("Het werkt precies nog niet te goed, h\u00e9.");
		tree = parser.getTree();
	}

	/**
	 * fills the variable with the name name with value, returns true if the
	 * variable is found, false otherwise
	 * 
	 * @param _name
	 * @param value
	 * @return boolean
	 */
	public boolean fillInVariable(String _name, double value) {
		return tree.fillInVariable(_name, new Double(value));
	}

	/**
	 * Calculate the expression tree and return the result
	 * 
	 * @return Double
	 */
	public Double evaluate() {
		return tree.evaluate();
	}
}
