/*
 * Builds an expression tree while an LR parser reduces the input. The parser calls the action
 * method with a production number, the symbol stack and the index of its top; each case reads the
 * right-hand side symbols from the stack, makes a Node and returns a Symbol for the left-hand
 * nonterminal. Numbers and variable names become leaves, while operators and functions become
 * Nodes with their operands as children. The finished expression is kept in root, and getTree
 * wraps it with the static symbol table, so getTree gives a full tree only after the ParseTree
 * production has been reduced.
 */
package parser;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import parser.tree.Cos;
import parser.tree.Divide;
import parser.tree.Exp;
import parser.tree.ExpressionTree;
import parser.tree.Ln;
import parser.tree.Log;
import parser.tree.Minus;
import parser.tree.Node;
import parser.tree.Plus;
import parser.tree.Power;
import parser.tree.Sin;
import parser.tree.SymbolTable;
import parser.tree.Tan;
import parser.tree.Times;
import parser.tree.Uminus;
import parser.tree.Value;
import parser.tree.Variable;

class CUP$parser$actions {
 
   /**
    * Being static, this one table serves every instance of this class and every tree that getTree
    * returns, so names inserted during one parse are still in it for the next.
    */
   static SymbolTable symboltable = new SymbolTable();
   
   
   /**
    * Stays null until case 0 reduces a complete expression; it is the only place the finished tree
    * is kept, since that case's Symbol value is null.
    */
   Node root;
   
   public ExpressionTree getTree()
   {
      // Each call makes a new ExpressionTree around the current root and the shared table; called
      // before a successful parse, the root it wraps is null.
      return new ExpressionTree(symboltable, root);
   }

   /**
    * Inside the action method the lr_parser parameter has the same name and shadows this field, so
    * case 1 calls done_parsing on that parameter.
    */
   private final parser parser;

   /** Constructor */
   CUP$parser$actions(parser parser) {
      this.parser = parser;
   }

   /** Method with the actual generated action code. */
   public final java_cup.runtime.Symbol CUP$parser$do_action(
      int                        actionNumber,
      lr_parser     parser,
      Stack            stack,
      int                        top) throws java.lang.Exception
      {
      /* Symbol object for return from actions */
      Symbol result;

      /* select the action based on the action number */
      switch(actionNumber)
	{
	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 0: // ParseTree ::= exp SEMI 
	  {
	    ExpressionTree RESULT =null;
		// The expression sits one below the SEMI token on top; the left and right locals are
		// unused.
		int eleft = ((Symbol)stack.elementAt(top-1)).left;
		int eright = ((Symbol)stack.elementAt(top-1)).right;
		Node n = (Node)((Symbol) stack.elementAt(top-1)).value;
		 // Only this step makes the parsed expression reachable from getTree; the Symbol built
		 // next carries a null value.
		 root = n; 
              // Symbol 1 is the ParseTree nonterminal; its span runs from the left of the
              // expression (top-1) to the right of the SEMI token (top-0).
              result = new Symbol(1/*lhs nt#1*/, ((Symbol)stack.elementAt(top-1)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 1: // $START ::= ParseTree EOF 
	  {
	    Object RESULT =null;
		int startvalleft = ((Symbol)stack.elementAt(top-1)).left;
		int startvalright = ((Symbol)stack.elementAt(top-1)).right;
		ExpressionTree startval = (ExpressionTree)((Symbol) stack.elementAt(top-1)).value;
		// Passes on whatever value the ParseTree symbol holds; for a tree built by case 0 that
		// value is null.
		RESULT = startval; 
              // Symbol 0 is the start symbol; after it is reduced, done_parsing tells the parser
              // to stop reading input.
              result = new Symbol(0/*start symbol*/, ((Symbol)stack.elementAt(top-1)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            /* the start symbol has been reduced, so parsing is finished */
            parser.done_parsing();
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 2: // exp ::= NUMBER 
	  {
	    Node RESULT =null;
		int nleft = ((Symbol)stack.elementAt(top-0)).left;
		int nright = ((Symbol)stack.elementAt(top-0)).right;
		// The lexer must put a Double in the NUMBER token's value, or this cast throws a
		// ClassCastException.
		Double n = (Double)((Symbol) stack.elementAt(top-0)).value;
		RESULT = new Node(null, null, new Value(n)); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-0)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 3: // exp ::= VARIABLE 
	  {
	    Node RESULT =null;
		int nameleft = ((Symbol)stack.elementAt(top-0)).left;
		int nameright = ((Symbol)stack.elementAt(top-0)).right;
		String name = (String)((Symbol) stack.elementAt(top-0)).value;
		// A name already in the table gives back its existing Variable, so in "x*x" both leaves
		// refer to one object.
		Variable var = symboltable.find(name);
		if(var==null)
		{ 
			// A null result means the name is new, so a Variable is made and inserted to be found
			// by later occurrences.
			var = new Variable(name);
			symboltable.insert(var);
		}
		// A leaf has null for both children; the Variable itself is the node's payload.
		RESULT = new Node(null, null, var);
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-0)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 4: // exp ::= exp PLUS exp 
	  {
	    Node RESULT =null;
		int leftleft = ((Symbol)stack.elementAt(top-2)).left;
		int leftright = ((Symbol)stack.elementAt(top-2)).right;
		Node left = (Node)((Symbol) stack.elementAt(top-2)).value;
		int rightleft = ((Symbol)stack.elementAt(top-0)).left;
		int rightright = ((Symbol)stack.elementAt(top-0)).right;
		Node right = (Node)((Symbol) stack.elementAt(top-0)).value;
		// Binary rules put the left operand (top-2) and right operand (top-0) in that order, with
		// the operator token at top-1 skipped; for "a-b" in case 5 that order decides which
		// operand is subtracted.
		RESULT = new Node(left, right, new Plus()); 
              // Symbol 2 is exp; every exp rule returns this number, and the span runs from the
              // first right-hand symbol to the last.
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 5: // exp ::= exp MINUS exp 
	  {
	    Node RESULT =null;
		int leftleft = ((Symbol)stack.elementAt(top-2)).left;
		int leftright = ((Symbol)stack.elementAt(top-2)).right;
		Node left = (Node)((Symbol) stack.elementAt(top-2)).value;
		int rightleft = ((Symbol)stack.elementAt(top-0)).left;
		int rightright = ((Symbol)stack.elementAt(top-0)).right;
		Node right = (Node)((Symbol) stack.elementAt(top-0)).value;
		RESULT = new Node(left, right, new Minus()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 6: // exp ::= exp TIMES exp 
	  {
	    Node RESULT =null;
		int leftleft = ((Symbol)stack.elementAt(top-2)).left;
		int leftright = ((Symbol)stack.elementAt(top-2)).right;
		Node left = (Node)((Symbol) stack.elementAt(top-2)).value;
		int rightleft = ((Symbol)stack.elementAt(top-0)).left;
		int rightright = ((Symbol)stack.elementAt(top-0)).right;
		Node right = (Node)((Symbol) stack.elementAt(top-0)).value;
		RESULT = new Node(left, right, new Times()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 7: // exp ::= exp DIVIDE exp 
	  {
	    Node RESULT =null;
		int leftleft = ((Symbol)stack.elementAt(top-2)).left;
		int leftright = ((Symbol)stack.elementAt(top-2)).right;
		Node left = (Node)((Symbol) stack.elementAt(top-2)).value;
		int rightleft = ((Symbol)stack.elementAt(top-0)).left;
		int rightright = ((Symbol)stack.elementAt(top-0)).right;
		Node right = (Node)((Symbol) stack.elementAt(top-0)).value;
		RESULT = new Node(left, right, new Divide()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 8: // exp ::= exp POWER exp 
	  {
	    Node RESULT =null;
		int leftleft = ((Symbol)stack.elementAt(top-2)).left;
		int leftright = ((Symbol)stack.elementAt(top-2)).right;
		Node left = (Node)((Symbol) stack.elementAt(top-2)).value;
		int rightleft = ((Symbol)stack.elementAt(top-0)).left;
		int rightright = ((Symbol)stack.elementAt(top-0)).right;
		Node right = (Node)((Symbol) stack.elementAt(top-0)).value;
		// The Power node takes the base as its left child and the exponent as its right child, as
		// written in "base POWER exponent".
		RESULT = new Node(left, right, new Power()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 9: // exp ::= MINUS exp 
	  {
	    Node RESULT =null;
		int operandleft = ((Symbol)stack.elementAt(top-0)).left;
		int operandright = ((Symbol)stack.elementAt(top-0)).right;
		Node operand = (Node)((Symbol) stack.elementAt(top-0)).value;
		// A unary node puts its operand in the left child and leaves the right child null; the
		// function cases below follow the same layout.
		RESULT = new Node(operand, null, new Uminus()); 
              // The span begins at the MINUS token at top-1, not at the operand.
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-1)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 10: // exp ::= SIN LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int exleft = ((Symbol)stack.elementAt(top-1)).left;
		int exright = ((Symbol)stack.elementAt(top-1)).right;
		// For "SIN ( exp )" the stack holds SIN at top-3, LPAREN at top-2, the argument at top-1
		// and RPAREN at top-0, so only top-1 carries a Node.
		Node ex = (Node)((Symbol) stack.elementAt(top-1)).value;
		RESULT = new Node(ex, null, new Sin()); 
              // The span covers all four symbols, from the function name at top-3 to the closing
              // parenthesis at top-0.
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-3)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 11: // exp ::= COS LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int exleft = ((Symbol)stack.elementAt(top-1)).left;
		int exright = ((Symbol)stack.elementAt(top-1)).right;
		Node ex = (Node)((Symbol) stack.elementAt(top-1)).value;
		RESULT = new Node(ex, null, new Cos()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-3)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 12: // exp ::= TAN LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int exleft = ((Symbol)stack.elementAt(top-1)).left;
		int exright = ((Symbol)stack.elementAt(top-1)).right;
		Node ex = (Node)((Symbol) stack.elementAt(top-1)).value;
		RESULT = new Node(ex, null, new Tan()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-3)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 13: // exp ::= EXP LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int exleft = ((Symbol)stack.elementAt(top-1)).left;
		int exright = ((Symbol)stack.elementAt(top-1)).right;
		Node ex = (Node)((Symbol) stack.elementAt(top-1)).value;
		RESULT = new Node(ex, null, new Exp()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-3)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 14: // exp ::= LOG LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int exleft = ((Symbol)stack.elementAt(top-1)).left;
		int exright = ((Symbol)stack.elementAt(top-1)).right;
		Node ex = (Node)((Symbol) stack.elementAt(top-1)).value;
		RESULT = new Node(ex, null, new Log()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-3)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 15: // exp ::= LN LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int exleft = ((Symbol)stack.elementAt(top-1)).left;
		int exright = ((Symbol)stack.elementAt(top-1)).right;
		Node ex = (Node)((Symbol) stack.elementAt(top-1)).value;
		RESULT = new Node(ex, null, new Ln()); 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-3)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

	/*. . . . . . . . . . . . . . . . . . . . . . . .*/
	case 16: // exp ::= LPAREN exp RPAREN 
	  {
	    Node RESULT =null;
		int nleft = ((Symbol)stack.elementAt(top-1)).left;
		int nright = ((Symbol)stack.elementAt(top-1)).right;
		Node n = (Node)((Symbol) stack.elementAt(top-1)).value;
		// No node is made for parentheses; the inner node is passed up unchanged, so grouping
		// shows only in the tree's shape. For example, "(a+b)*c" gives a Times node whose left
		// child is the Plus node.
		RESULT = n; 
              result = new Symbol(2/*lhs nt#2*/, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return result;

          /*. . . . . . . . . . . . . . . . . . . . . . . .*/
          default:
            // Reached only for an action number outside 0 to 16, that is, one with no production
            // in this switch.
            throw new Exception(
               "Invalid action number found in internal parse table");

          }
      }
}
