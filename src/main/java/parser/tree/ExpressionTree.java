/*
 * Pairs a root Node with the SymbolTable holding its variables, so values are set by name before
 * the tree is evaluated.
 */
package parser.tree;

public class ExpressionTree {
	
	private SymbolTable symboltable;
	private Node root;
	
	public ExpressionTree(SymbolTable _table, Node _root) {
		symboltable = _table;
		root = _root;
	}
	
	public boolean fillInVariable(String _name, Double _value) {
		Variable v;
		// Returns false for an unknown name; no variable gets created.
		if( (v=symboltable.setValue(_name, _value)) == null) {
			return false;
		}
		return true;
	}
	
	public Double evaluate() {
		return root.evaluate();
	}	
}
