parser grammar CXSL;

options { tokenVocab = CXSLCombLx23; }

start_rule     : script EOF ;
script         : statement_plus SEMI ;
statement_plus : statement (SEMI statement)* ;

statement
    : EXIT                 # CEXIT
    | HOST                 # CHOST
    | SPOOL spool_subject? # CSPOOL
    ;

spool_subject : OFF | file_spec ;
name          : ID | CID ;
file_spec     : FILE_NAME ;
