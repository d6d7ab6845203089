package parser;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import parser.tree.ExpressionTree;

public class parser_2 extends lr_parser {

    public parser_2() {
        super();
    }

    public parser_2(Scanner s) {
        super(s);
    }

    static final protected short _production_table[][] = unpackFromStrings(new String[]{""});

    public short[][] production_table() {
        return _production_table;
    }

    static final protected short _action_table[][] = unpackFromStrings(new String[]{""});

    public short[][] action_table() {
        return _action_table;
    }

    static final protected short _reduce_table[][] = unpackFromStrings(new String[]{""});

    public short[][] reduce_table() {
        return _reduce_table;
    }

    protected CUP$parser$actions action_obj;

    protected void init_actions() {
        action_obj = new CUP$parser$actions(this);
    }

    /* perform action for each production */
    public Symbol do_action(int act_num, lr_parser parser1, Stack stack, int top) throws Exception {
        return action_obj.CUP$parser$do_action(act_num, parser1, stack, top);
    }

    public int start_state() {
        return 0;
    }

    public int start_production() {
        return 1;
    }

    public int EOF_sym() {
        return 0;
    }

    public int error_sym() {
        return 1;
    }

    public ExpressionTree getTree() {
        return action_obj.getTree();
    }
}
