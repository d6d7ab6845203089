/*
 * Contract for anything that yields a Double when evaluated, as Node does.
 */
package parser.tree;

public interface Evaluatable {

	public abstract Double evaluate();
}
