/*
 * Holds shared values for the rest of the program and has no behaviour of its own: any class can
 * read them as Constants.name or by implementing the interface. Most are small int codes grouped
 * by topic, such as facets, sources, processors, query and match kinds, flow modes, table column
 * positions and error codes. Many are paired with string forms that serve as column names, XML
 * terms or path parts. Ints in different groups reuse the same numbers, so a value only has
 * meaning against the group a caller compares it with. A few members do more: precompiled regex
 * Patterns for pipe-separated text, and two SQL insert templates built from one shared WKT
 * polygon.
 */
package edu.zalnero.museum.greg.util;

import java.util.regex.Pattern;

/**
 * Every field is implicitly public, static and final because it is declared in an interface,
 * whether or not those words are written. So the REC_ positions and the key strings, which lack
 * the public keyword, are still public.
 */
public interface Constants
{
    public final static int max_users = 15;
    public final static int max_names = 5;
    public final static int max_classes = 5;
    public final static int max_gclen = 524416;
    public final static int max_batch_sz = 100;
    public final static int num_dbs_per_user = 5;
    public final static int max_exec_params = 7; //Args -z db table ff_table mysql_db mysql_table mode
    public final static String nobody = "nobody";
    /**
     * Positions for a coordinate pair, with x first and y second.
     */
    public final static int x = 0;
    public final static int y = 1;
    /**
     * Compass sides are numbered clockwise starting at west, so the side opposite side i is (i +
     * 2) % 4. West 0 pairs with east 2, and north 1 pairs with south 3.
     */
    public final static int west = 0;
    public final static int north = 1;
    public final static int east = 2;
    public final static int south = 3;
    /**
     * Polar coordinate positions: the radius is at 0 and the angle at 1, in the same slots as x
     * and y above.
     */
    public final static int r = 0;
    public final static int theta = 1;
    /**
     * Equals the number of F_ facet indices below, which run 0 through 10 with no gap. An array
     * sized by this count, or a loop bounded by it, covers exactly those indices. A new facet
     * needs its index, flag and size constants, and this count must be raised to match.
     */
    public final static int NUM_FACETS = 11;
    // facet index, single cardinality flag and field count per facet
    public final static int F_IDENTIFIER =0;
    public final static Boolean F_IDENTIFIER_CARD_SINGLE = true; // -> pick only first one for now
    public final static int F_IDENTIFIER_SIZE = 1;
    
    /**
     * Facets whose flag is false (codes, names, footprint, classes, relationships) may hold
     * several entries. Their SIZE gives the field count of one entry, not the number of entries.
     */
    public final static int F_CODES =1;
    public final static Boolean F_CODES_CARD_SINGLE = false;
    public final static int F_CODES_SIZE = 2;
    
    public final static int F_PLACE_STATUS =2;
    public final static Boolean F_PLACE_STATUS_CARD_SINGLE = true;
    public final static int F_PLACE_STATUS_SIZE = 1;
    
    public final static int F_DISPLAY_NAME =3;
    public final static Boolean F_DISPLAY_NAME_CARD_SINGLE = true;
    public final static int F_DISPLAY_NAME_SIZE = 1;
    
    public final static int F_NAMES =4;
    public final static Boolean F_NAMES_CARD_SINGLE = false;
    public final static int F_NAMES_SIZE = 3;
    
    public final static int F_BOUNDING_BOX =5;
    public final static Boolean F_BOUNDING_BOX_CARD_SINGLE = true;
    public final static int F_BOUNDING_BOX_SIZE = 4;
    
    public final static int F_FOOTPRINT =6;
    public final static Boolean F_FOOTPRINT_CARD_SINGLE = false;
    public final static int F_FOOTPRINT_SIZE = 6;
    
    public final static int F_CLASSES =7;
    public final static Boolean F_CLASSES_CARD_SINGLE = false;
    public final static int F_CLASSES_SIZE = 3;
    
    public final static int F_RELATIONSHIPS =8;
    public final static Boolean F_RELATIONSHIPS_CARD_SINGLE = false;
    public final static int F_RELATIONSHIPS_SIZE = 3;
    
    public final static int F_COLLECTION =9;
    public final static Boolean F_COLLECTION_CARD_SINGLE = true;
    public final static int F_COLLECTION_SIZE = 6;
    
    public final static int F_RASTER =10;
    public final static Boolean F_RASTER_CARD_SINGLE = true;
    public final static int F_RASTER_SIZE = 3;
    
    /**
     * Count of the three facets below. Their indices 0 to 2 repeat the values of F_IDENTIFIER,
     * F_CODES and F_PLACE_STATUS, so a facet number is only meaningful once it is known which of
     * the two facet sets is in use.
     */
    public final static int NUM_POY_FACETS = 3;
    
  //unrepeatables
    public final static int F_NODE_ID =0;
    public final static Boolean F_NODE_ID_CARD_SINGLE = true;
    public final static int F_NODE_ID_SIZE = 1;
    
    public final static int F_TRANSFERS =1;
    public final static Boolean F_TRANSFERS_CARD_SINGLE = false;
    public final static int F_TRANSFERS_SIZE = 1;
    
    public final static int F_TRANSFORMATIONS =2;
    public final static Boolean F_TRANSFORMATIONS_CARD_SINGLE = true;
    public final static int F_TRANSFORMATIONS_SIZE = 1;
    
    public final static int GEOREF_ATTRS_SZ = 50; //known X attributes in a georef source
    
    /**
     * Source codes: -1 marks no source chosen, and 0 through 5 name the sources, so a valid source
     * is any value of zero or more.
     */
    public final static int undefined = -1;
    public final static int adl = 0;
    public final static int bg = 1;
    public final static int island_net =2;
    public final static int darpa=3;
    public final static int unminram=4;
    
    public final static int cumuseum=5;
    // Processors (JPOSs)
    public final static int anolis = 0;
    public final static int gnis = 1;
    public final static int nima = 2;
    public final static int plss = 3;
    public final static int phylo = 4;
    public final static int prot_places = 5;
    public final static int anolis2 =6;
    public final static int raster = 7;
  
    /**
     * These two values also match F_IDENTIFIER and F_CODES, and x and y; only the code reading
     * them decides which group they belong to.
     */
    public final static int Georef = 0;
    public final static int Poy = 1;
    
    /**
     * Every default here is a String, including the boolean "true"/"false" and numeric ones such
     * as "1" and "-1", so each can be written into text output unchanged. Four defaults share
     * "-1": time_period_note, description_type_scheme_id, description_type_term and note.
     * entry_date_fixed_val is the literal word, not a date.
     */
    public final static String primary_display_fixed_val = "true", time_period_id_fixed_val = "1", 
    time_period_note_fixed_val = "-1", description_type_scheme_id_fixed_val = "-1", 
    description_type_term_fixed_val = "-1", is_complete_fixed_val = "false", 
    entry_date_fixed_val = "today", language_id_fixed_val ="1",
    planet_fixed_val ="Earth", bounding_box_geodetic_fixed_val = "WGS-84", 
    bounding_box_method_fixed_val= "maximum extent of primary geometry", 
    bounding_box_source_type_fixed_val= "primary", note_fixed_val = "-1", 
    code_scheme_id_fixed_val = "1";
    
    /**
     * Multiply a radian value by this to get degrees; it approximates 180 divided by pi. For
     * example, 1.5708 rad × 57.2957 ≈ 90.0 degrees. It is a boxed Double, so it unboxes when used
     * in arithmetic.
     */
    public final static Double degsPerRad = 57.2957;
    
    /**
     * WKT polygon string with SRID 4326, the EPSG code for WGS-84, matching
     * bounding_box_geodetic_fixed_val. It is spliced bare into np_feature, for the envelope and
     * the chull.
     */
    public final static String np_poly = "GeomFromText('POLYGON((0 90, 0 90, 0 90, 0 90, 0 90))', 4326)";
    /**
     * Insert template for one footprint row. The eleven listed columns line up with eleven values:
     * fid, the polygon as envelope, radius 0.0, dim 0, the polygon again as chull, then cen_x 0.0,
     * cen_y 90.0, minx 0.0, miny 90.0, maxx 0.0, maxy 90.0. The feature id appears as the bare
     * token fid, so it has to be put in before the text is sent as SQL. No space is needed between
     * the column list's closing parenthesis and values.
     */
    public final static String np_feature = "insert into i_feature_footprint(feature_id, envelope, radius, dim, chull, cen_x, cen_y, minx, miny, maxx, maxy)" +
                                            "values(fid,"
                                            +""+np_poly+""
                                            +", 0.0, 0, "
                                            +""+np_poly+""+", 0.0, 90.0, 0.0, 90.0, 0.0, 90.0)";
    /**
     * Insert template for one location row. Its twelve columns match twelve values, in the same
     * order as the location_id..radius_method column indices further down. The ids appear as the
     * bare tokens lid and fid. The literals 'Earth', 'WGS-84', the method text and 'primary'
     * repeat the matching _fixed_val strings above rather than referring to them, so changing a
     * fixed value does not change this statement. The box values are west 0.0, east 0.0, south
     * 90.0, north 90.0, radius 0.0.
     */
    public final static String np_location = "insert into g_location(location_id, feature_id, planet, bounding_box_geodetic," +
                    " west_coordinate, east_coordinate, south_coordinate, north_coordinate, bounding_box_method," +
                    " bounding_box_source_type, radius, radius_method) values(lid, fid, 'Earth', 'WGS-84', 0.0, 0.0, 90.0, 90.0, 'maximum extent of primary geometry'," +
                    " 'primary', 0.0, 'diagonal')";
    
    
    /**
     * Single-character text pieces. quote is the single quote that wraps SQL string literals, as
     * in np_location. pipe is the same separator that csv_separator splits on.
     */
    public final static String amp = "&";
    public final static String semi = ";";
    public final static String quote = "'";
    public final static String dquote = "\"";
    public final static String pipe = "|";
    public final static String deflt = "DEFAULT";
    public final static String comma = ",";
    public final static String lparen = "(";
    public final static String rparen = ")";
    public final static String space = " ";
    public final static String colon = ":";
    public final static String empty = "";
    
    public static final String deg = "d"; //angular degrees
    public static final String min = "m"; //angular minutes
    public static final String sec = "s"; //angular seconds
    
    // standard getRealPath subdirectories:
    public final static String data = "data/";
    
    /**
     * Each subdirectory name ends in a slash and has none at the front, so names join by plain
     * concatenation. For example, data + csv gives "data/csv/", and data + xml gives "data/xml/".
     */
    public static final String asc = "asc/";
    public static final String bil = "bil/";
    public static final String conf = "conf/";
    public static final String csv = "csv/";
    public static final String doc = "doc/";
    public static final String etc = "etc/";
    public static final String exe = "exe/";
    public static final String grd = "grd/";
    public static final String grs = "grs/";
    public static final String html = "html/";
    public static final String pdf = "pdf/";
    public static final String ppt = "ppt/";
    public static final String psv = "psv/";
    public static final String shp = "shp/";
    public static final String sh = "sh/";
    public static final String sql = "sql/";
    public static final String txt = "txt/";
    public static final String xls = "xls/";
    public static final String xml = "xml/";
    public static final String xsd = "xsd/";
    public static final String zip = "zip/";

    
    // XXX don't forget data directory
    public final static String cumuseump = "cumuseum/"; // actually 'data/cumuseum/'
    
    // scratch2's records
    final static int REC_recID = 0;
    final static int REC_offset_string = 1;
    final static int REC_taxonomy = 2;
    final static int REC_elevation = 3;
    final static int REC_west = 4;
    final static int REC_south = 5;
    final static int REC_date = 6;
    final static int REC_classification = 7;
    final static int REC_adm1 = 8;
    final static int REC_adm2=9;
    final static int REC_locality=10;
    final static int REC_classifications=11;
    final static int REC_path=12;
    final static int REC_east=13;
    final static int REC_north=14;
    final static int REC_query_string=15;
    final static int REC_identifier=16;
    final static int REC_offset_east=17;
    final static int REC_offset_west=18;
    final static int REC_offset_north=19;
    final static int REC_offset_south=20;
    final static int REC_root_label=21;
    final static int REC_mode=22;
    final static int REC_url=23;
    
    public final static int POYREC_recID = 0;
    public final static int POYREC_file_name = 1;
    
    /**
     * Query kinds 0 to 8. The strings CLASS through PLACE_STATUS below name every kind except
     * logic_query, whose combinations are spelled with AND, OR and ANDNOT instead.
     */
    public final static int identifier_query = 0;
    public final static int code_query = 1;
    public final static int place_status_query = 2;
    public final static int name_query = 3;
    public final static int footprint_query = 4;
    public final static int class_query = 5;
    public final static int relationship_query = 6;
    public final static int taxonomic_query = 7;
    public final static int logic_query = 8;
    
    /**
     * Word-match operators take 0 to 4, and the geometric predicates continue at 5 to 7 with no
     * overlap. This lets a single int hold either kind and still be told apart.
     */
    public final static int contains_all_words = 0;
    public final static int contains_any_words = 1;
    public final static int contains_phrase = 2;
    public final static int equals = 3;
    public final static int matches_pattern = 4;
    
    public final static int contains = 5;
    public final static int overlaps = 6;
    public final static int within = 7;
    
    /**
     * Text forms of the eight operators above, in the same order. The same literals appear again
     * as NAME_* and FOOT_* further down, so editing one copy leaves the other unchanged.
     */
    public final static String s_contains_all_words = "contains-all-words";
    public final static String s_contains_any_words = "contains-any-words";
    public final static String s_contains_phrase = "contains-phrase";
    public final static String s_equals = "equals";
    public final static String s_matches_pattern = "matches-pattern";
    public final static String s_contains = "contains"; // geom pred
    public final static String s_overlaps = "overlaps"; // geom pred
    public final static String s_within = "within"; // geom pred
    
    /**
     * The texts for these three codes are AND ("and"), OR ("or") and ANDNOT ("and-not") below.
     */
    public final static int and_query = 0;
    public final static int or_query = 1;
    public final static int and_not_query = 2;
    // add or_not_query?
    
    ////////////////////////// EXECRUNNER FLOW CONSTANTS ////////////////////////////////
    public final static int gazrepu = 0;
    public final static int gazseachu = 1;
    public final static int converter = 2;
    public final static int scratch = 3;
    
    /**
     * UploadOnly, MunchOnly and CrunchOnly are 0 to 2. shp2pgsql and rasterup are also 1, the same
     * value as MunchOnly, so which meaning applies depends on the code that reads the value.
     */
    public final static int UploadOnly = 0;
    public final static int MunchOnly = 1;
    public final static int CrunchOnly = 2;
    public final static int shp2pgsql = 1;
    public final static int rasterup = 1;
    
    /**
     * No member of this group has the value 3; the numbering skips from ReinitDb 2 to jsfUpload 4.
     */
    public final static int DeleteLogs = 0;
    public final static int DeleteFeatures = 1;
    public final static int ReinitDb = 2;
    public final static int jsfUpload = 4;
    
    /////////////uploadcheckboxes,classificationoptions,replicationoptions////////////////////////////
    public final static int File =  0;
    public final static int URL =  1;
    
    public final static int check = 0;
    public final static int reinit = 1;
    public final static int submit = 2;
    public final static int append = 3;
    
    /**
     * Largest int value, 2147483647. Adding 1 to it in int arithmetic wraps to -2147483648, so a
     * counter that reaches this bound must not be incremented.
     */
    public final static int RangeMax = Integer.MAX_VALUE;
    public final static int InvalidPath = -1; //Default for no string selected in AlgorithmSelect option.
    
    /**
     * The character class makes | a literal pipe. Outside brackets, | is regex alternation, and a
     * bare "|" would match the empty string at every position. Splitting "a|b|c" with this pattern
     * gives a, b and c.
     */
    public final static Pattern csv_separator = Pattern.compile("[|]");
    /**
     * Matches a double quote, then any text, a pipe, any text, and a closing double quote. The .*
     * parts are greedy, so a find on x|"a|b"|"c" spans from the first quote to the last:
     * "a|b"|"c". A full match needs the whole input to start and end with a quote and contain a
     * pipe.
     */
    public final static Pattern quoted_csv_separator = Pattern.compile("[\"].*[|].*[\"]");
    public final static String default_date = "01/01/01";
    
    /**
     * Compound types come first, and each name comes before any shorter name it contains, with
     * MULTIPOLYGON ahead of POLYGON. A scan that tests contains or startsWith in array order
     * therefore reports the longer type name first.
     */
    public final static String gtypes[] = {
            "GEOMETRYCOLLECTION",
            "MULTIPOLYGON",
            "POLYGON",
            "LINESTRING",
            "POINT"
    };
    
    /**
     * The int column positions run without a gap from 0 through 88 across all the table groups
     * below. Every column of every table therefore gets its own number, even where the column
     * names repeat.
     */
    public final static int classification_id = 0;
    public final static int feature_id_2 = 1;
    public final static int classification_term_id	 = 2;
    public final static int primary_display = 3;
    public final static int time_period_id = 4;
    public final static int time_period_note = 5;
    public final static String s_classification_id = "classification_id";
    /**
     * All the s_feature_id_N strings hold "feature_id". The numeric suffix only keeps the Java
     * names distinct, while each int partner stands for that column in a different table.
     */
    public final static String s_feature_id_2 = "feature_id";
    public final static String s_classification_term_id = "classification_term_id";
    public final static String s_primary_display = "primary_display";
    public final static String s_time_period_id = "time_period_id";
    public final static String s_time_period_note	= "time_period_note";
    
    public final static int description_id = 6;
    public final static int feature_id_3 = 7;
    public final static int description_type_scheme_id = 8;
    public final static int description_type_term = 9;
    public final static int external_scheme_term_id	 = 10;
    public final static int short_description = 11;
    public final static String s_description_id = "description_id";
    public final static String s_feature_id_3 = "feature_id";
    public final static String s_description_type_scheme_id = "description_type_scheme_id";
    public final static String s_description_type_term = "description_type_term";
    public final static String s_external_scheme_term_id = "external_scheme_term_id";
    public final static String s_short_description	= "short_description";
    
    public final static int entry_source_id = 12;
    public final static int source_id = 13;
    public final static int entry_date = 14;
    public final static String s_entry_source_id = "entry_source_id";
    public final static String s_source_id = "source_id";
    public final static String s_entry_date = "entry_date";
    
    public final static int feature_id = 15;
    public final static int collection_id_2 = 16;
    public final static int is_complete	 = 17;
    public final static int time_period_id_2 = 18;
    public final static int entry_date_2 = 19;
    public final static int collection_date = 20;
    public final static int collector = 21;
    public final static String s_feature_id = "feature_id";
    public final static String s_collection_id_2 = "collection_id";
    public final static String s_is_complete = "is_complete";
    public final static String s_time_period_id_2	= "time_period_id";
    public final static String s_entry_date_2  = "entry_date";
    public final static String s_collection_date = "collection_date";
    public final static String s_collector = "collector";
    
    public final static int feature_code_id = 22;
    public final static int feature_id_4 = 23;
    public final static int code = 24;
    public final static int code_scheme_id = 25;
    public final static String s_feature_code_id = "feature_code_id";
    public final static String s_feature_id_4 = "feature_id";
    public final static String s_code = "code";
    public final static String s_code_scheme_id = "code_scheme_id";
    
    public final static int feature_data_id	 = 26;
    public final static int feature_id_5 = 27;
    public final static int data_type_scheme_id= 28;
    public final static int data_type_term = 29;
    public final static int external_scheme_term_id_2 = 30;
    public final static int data_value = 31;
    public final static int data_unit = 32;
    public final static int data_basis = 33;
    public final static int data_note  = 34;
    public final static int time_period_id_3	 = 35;
    public final static String s_feature_data_id = "feature_data_id";
    public final static String s_feature_id_5 = "feature_id";
    public final static String s_data_type_scheme_id= "data_type_scheme_id";
    public final static String s_data_type_term = "data_type_term";
    public final static String s_external_scheme_term_id_2 = "external_scheme_term_id";
    public final static String s_data_value  = "data_value";
    public final static String s_data_unit = "data_unit";
    public final static String s_data_basis = "data_basis";
    public final static String s_data_note = "data_note";
    public final static String s_time_period_id_3 = "time_period_id";
    
    public final static int feature_name_id	 = 36;
    public final static int feature_id_6 = 37;
    public final static int primary_display_2 = 38;
    public final static int name_2 = 39;
    public final static int etymology = 40;
    public final static int language_id	 = 41;
    public final static int confidence_note = 42;
    public final static String s_feature_name_id = "feature_name_id";
    public final static String s_feature_id_6 = "feature_id";
    public final static String s_primary_display_2 = "primary_display";
    public final static String s_name_2 = "name";
    public final static String s_etymology = "etymology";
    public final static String s_language_id	= "language_id";
    public final static String s_confidence_note  = "confidence_note";
    
    /**
     * These twelve positions follow the same column order as np_location's insert list, from
     * location_id through radius_method.
     */
    public final static int location_id	 = 43;
    public final static int feature_id_7 = 44;
    public final static int planet = 45;
    public final static int bounding_box_geodetic =46;
    public final static int west_coordinate	  = 47;
    public final static int east_coordinate	 = 48;
    public final static int south_coordinate	 = 49;
    public final static int north_coordinate	 = 50;
    public final static int bounding_box_method	= 51;
    public final static int bounding_box_source_type   = 52;
    public final static int radius = 53;
    public final static int radius_method = 54;
    public final static String s_location_id = "location_id";
    public final static String s_feature_id_7 = "feature_id";
    public final static String s_planet = "planet";
    public final static String s_bounding_box_geodetic = "bounding_box_geodetic";
    public final static String s_west_coordinate = "west_coordinate";
    public final static String s_east_coordinate = "east_coordinate";
    public final static String s_south_coordinate = "south_coordinate";
    public final static String s_north_coordinate = "north_coordinate";
    public final static String s_bounding_box_method = "bounding_box_method";
    public final static String s_bounding_box_source_type = "bounding_box_source_type";
    public final static String s_radius = "radius";
    public final static String s_radius_method = "radius_method";
    
    public final static int location_geometry_id  = 55;
    public final static int location_id_2 = 56;
    public final static int primary_geometry = 57;
    public final static int local_geometry = 58;
    public final static int geometry_coding_scheme_id = 59;
    public final static int encoded_geometry = 60;
    public final static int geometry_reference_url   = 61;
    public final static int time_period_id_4  = 62;
    public final static int measurement_begin_date = 63;
    public final static String s_location_geometry_id = "location_geometry_id";
    public final static String s_location_id_2 = "location_id";
    public final static String s_primary_geometry = "primary_geometry";
    public final static String s_local_geometry = "local_geometry";
    public final static String s_geometry_coding_scheme_id = "geometry_coding_scheme_id";
    public final static String s_encoded_geometry = "encoded_geometry";
    public final static String s_geometry_reference_url = "geometry_reference_url";
    public final static String s_time_period_id_4 = "time_period_id";
    public final static String s_measurement_begin_date = "measurement_begin_date";
    
    public final static int primary_time_period = 64;
    public final static String s_primary_time_period = "primary_time_period";
    
    public final static int bounding_box_source_id = 65;
    public final static String s_bounding_box_source_id = "bounding_box_source_id";
    
    public final static int contributor_id = 66;
    public final static int organization_name = 67;
    public final static int site_title = 68;
    public final static int contributor_url = 69;
    public final static int contact_name = 70;
    public final static int street_address = 71;
    public final static int city = 72;
    public final static int state_province = 73;
    public final static int postal_code = 74;
    public final static int country = 75;
    public final static String s_contributor_id = "contributor_id";
    public final static String s_organization_name = "organization_name";
    public final static String s_site_title = "site_title";
    public final static String s_contributor_url = "contributor_url";
    public final static String s_contact_name = "contact_name";
    public final static String s_street_address = "street_address";
    public final static String s_city = "city";
    public final static String s_state_province = "state_province";
    public final static String s_postal_code = "postal_code";
    public final static String s_country = "country";
    
    
    public final static int collection_id = 76;
    public final static int name = 77;
    public final static int note = 78;
    public final static int fgdc_metadata = 79;
    public final static String s_collection_id = "collection_id";
    public final static String s_name = "name";
    public final static String s_note = "note";
    public final static String s_fgdc_metadata = "fgdc_metadata";
    
    public final static int scheme_id = 80;
    public final static int scheme_name = 81;
    public final static int scheme_version = 82;
    public final static int download_url = 83;
    public final static int scheme_type = 84;
    public final static int primary_classification_scheme = 85;
    public final static String s_scheme_id = "scheme_id";
    public final static String s_scheme_name = "scheme_name";
    public final static String s_scheme_version = "scheme_version";
    public final static String s_download_url = "download_url";
    public final static String s_scheme_type = "scheme_type";
    public final static String s_primary_classification_scheme = "primary_classification_scheme";
    
    public final static int feature_id_8 = 86;
    public final static int displayname = 87;
    public final static int source_feature_ids = 88;
    public final static String s_feature_id_8 = "feature_id";
    public final static String s_displayname = "displayname";
    public final static String s_source_feature_ids = "source_feature_ids";
    
    // main query part of XS3 api query
    
    public final static int q_base = 100;
    
    public final static int q_classification_id = 0; // enough to QD
    public final static int q_feature_id_2 = 1;
    public final static int q_classification_term_id = 2;
    public final static String s_q_classification_id = "classification_id";
    public final static String s_q_feature_id_2 = "feature_id";
    public final static String s_q_classification_term_id = "classification_term_id";
    
    public final static int q_feature_id = 3; // enough to QD
    public final static int q_place_status_term_id = 4;
    public final static int q_ftt_rank_order1 = 5;
    public final static int q_ftt_rank_order2 = 6;
    public final static String s_q_feature_id = "feature_id";
    public final static String s_q_place_status_term_id = "place_status_term_id";
    public final static String s_q_ftt_rank_order1 = "ftt_rank_order1";
    public final static String s_q_ftt_rank_order2 = "ftt_rank_order2";
    
    public final static int q_feature_code_id = 7; // enough to QD
    public final static int q_feature_id_3 = 8;
    public final static int q_code = 9;
    public final static int q_code_scheme_id = 10;
    public final static String s_q_feature_code_id = "feature_code_id";
    public final static String s_q_feature_id_3 = "feature_id";
    public final static String s_q_code = "code";
    public final static String s_q_code_scheme_id = "code_scheme_id";
    
    public final static int q_feature_id_4 = 11;   // enough to QD
    public final static String s_q_feature_id_4 = "feature_id";
    
    public final static int q_feature_id_5 = 12;   // enough to QD
    public final static int q_phrase_id = 13;
    public final static int q_text = 14;
    public final static String s_q_feature_id_5 = "feature_id";
    public final static String s_q_phrase_id = "phrase_id";
    public final static String s_q_text = "text";
    
    public final static int q_related_feature_id = 15;  // enough to QD
    public final static int q_feature_id_6 = 16;
    public final static int q_related_feature_feature_id = 17;
    public final static int q_related_type_term_id = 18;
    public final static String s_q_related_feature_id = "related_feature_id";
    public final static String s_q_feature_id_6 = "feature_id";
    public final static String s_q_related_feature_feature_id = "related_feature_feature_id";
    public final static String s_q_related_type_term_id = "related_type_term_id";
    
    
    public final static int q_feature_id_7 = 19; // gobal
    public final static int q_phrase_id_2 = 20;
    public final static int q_text_2 = 21;
    public final static String s_q_feature_id_7 = "feature_id";
    public final static String s_q_phrase_id_2 = "phrase_id";
    public final static String s_q_text_2 = "text";
    
    // optimize processing around these
    final static String mapped_key = "1111";
    final static String static_key = "11111";
    final static String default_key = "1";
    final static String dynamic_key = "11";
    final static String fixed_key = "111";
    public final static String derived_key = "111111";
    final static String unique_key = "1111111";
    final static String explicit_key = "11111111";
    final static String sequential_key = "111111111";
    
    /**
     * Written without final, but interface fields are implicitly final, so like every other field
     * here it is a constant; writing to it is a compile error.
     */
    static boolean KEEP_GOING = true;
    
    
    //XML Relate Constants
    public static final String ENCODING = "UTF-8";
    public static final String REPORT_FORMAT = "report-format";
    /**
     * Unlike the data subdirectory names above, these start with a slash. Appending one to a path
     * that already ends in a slash gives a double slash, as in "data/" + RUNTIME_CONF_DIR =
     * "data//conf/".
     */
    public static final String RUNTIME_CONF_DIR = "/conf/";
    public static final String RUNTIME_XML_DIR = "/xml/";
    public static final short DELETE_REPORT_FORMAT = 254;
    
    // XXX make Strings should be similar to xsd term (starting at 'and-query')
    public static final String AND = "and";
    public static final String OR = "or";
    public static final String ANDNOT = "and-not";
    /**
     * Text names of the query kinds identifier_query through taxonomic_query above, written in
     * hyphenated form, for example "name-query".
     */
    public static final String CLASS = "class-query";
    public static final String IDENTIFIER = "identifier-query";
    public static final String FOOTPRINT = "footprint-query";
    public static final String NAME = "name-query";
    public static final String TAXONOMIC = "taxonomic-query";
    public static final String RELATIONSHIP = "relationship-query";
    public static final String CODE = "code-query";
    public static final String PLACE_STATUS = "place-status-query";
    /**
     * Same texts as s_equals, s_contains_all_words, s_contains_any_words, s_contains_phrase and
     * s_matches_pattern above.
     */
    public static final String NAME_EQUALS = "equals";
    public static final String NAME_CONTAINS_ALL = "contains-all-words";
    public static final String NAME_CONTAINS_ANY = "contains-any-words";
    public static final String NAME_CONTAINS_PHRASE = "contains-phrase";
    public static final String NAME_MATCHES = "matches-pattern";
    
    /**
     * gml:Box and gml:Polygon are GML element names carrying the gml: prefix. FOOT_CONTAINS,
     * FOOT_WITHIN and FOOT_OVERLAPS repeat the texts of s_contains, s_within and s_overlaps.
     */
    public static final String FOOT_IDENTIFIER = "identifier";
    public static final String FOOT_BOX = "gml:Box";
    public static final String FOOT_POLYGON ="gml:Polygon";
    public static final String FOOT_OTHER = "other-region";
    public static final String FOOT_CONTAINS = "contains";
    public static final String FOOT_WITHIN = "within";
    public static final String FOOT_OVERLAPS = "overlaps";
    
    /**
     * geographic interface
     */
    public static final String GML_COORD = "gml:coord";
    public static final String GML_COORDINATES = "gml:coordinates";
    
    /**
     * Ten consecutive error codes, from 900 through 909.
     */
    public final static int ERR_MORE_RESULTS = 900;
    public final static int ERR_BAD_IDENTIFIER = 901;
    public final static int ERR_MALFORMED_COORDS = 902;
    public final static int ERR_UNSUPPORTED_SERVICE =  903;
    public final static int ERR_UNSUPPORTED_FOOTPRINT = 904;
    public final static int ERR_NO_IDENTIFIERS = 905;
    public final static int ERR_BAD_REQUEST = 906;
    public static final int ERR_BAD_QUERYTYPE = 907;
    public final static int ERR_DATABASE= 908;
    public final static int ERR_INERNAL = 909;
    
    // technologies
    
    public final static int diagonal = 0;
    public static final int rIntersect = 1;
    public final static int heap = 2;
    
// XP3
    public final static String s_q_footprint_envelope = "envelope";
    public final static String s_q_footprint_radius = "radius";
    public final static String s_q_footprint_dim = "dimension";
    public final static String s_q_footprint_chull = "geom";
    public final static String s_q_footprint_gc = "footprint";
    
    public final static String s_q_footprint_cen_x =  "geom_x";
    public final static String s_q_footprint_cen_y =   "geom_y";
    public final static String s_q_footprint_minx =  "geom_minx";
    public final static String s_q_footprint_miny =   "geom_miny";
    public final static String s_q_footprint_maxx =  "geom_maxx";
    public final static String s_q_footprint_maxy =   "geom_maxy";
    
    public final static String s_q_footprint_gml = "gml3";
    public final static String s_q_footprint_line = "path";
}
