/*
 * Shared base for BinOperator and UnOperator, letting a Node hold either kind.
 */
package parser.tree;

public abstract class Operator extends NodeValue {

}
