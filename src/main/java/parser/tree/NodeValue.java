/*
 * Common base type for what a Node holds: an operator, constant or variable.
 */
package parser.tree;

public abstract class NodeValue {

}
