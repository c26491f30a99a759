parser grammar CXPL;

options { tokenVocab = CXPLCombLx; }

start_rule     : script EOF ;
script         : statement_plus ';' ;
statement_plus : statement (';' statement)* ;

statement
    : CONNECT name '/' name     # CCONNECT
    | WHOAMI                    # CWHOAMI
    | QUIT                      # CQUIT
    | DEFINE USER name '/' name # CDEFINEUSER
    | PUT VALUES values         # CPUTVALUES
    ;

// the values at odd positions, commas between
values     : '(' field (',' field)* ')' ;
value_list : values (',' values)* ;
field      : INT | STRING | DATETIME ;
name       : ID | INT ;
