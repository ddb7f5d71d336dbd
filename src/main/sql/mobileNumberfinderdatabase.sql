-- The asset database that OperatorDatabase reads (copied from assets by AssetDatabaseCopier).
-- Build (from the repository root):
--   rm -f src/main/assets/mobileNumberfinderdatabase
--   sqlite3 src/main/assets/mobileNumberfinderdatabase < src/main/sql/mobileNumberfinderdatabase.sql
PRAGMA user_version = 1;

-- Mobile number prefixes: 4 digits in India, 3-digit area codes in the USA and Canada.
-- logo indexes the operator-logo array of Search (0 = no logo); latitude/longitude: the circle.
CREATE TABLE prefixes(prefix TEXT NOT NULL, operator TEXT NOT NULL, circle TEXT NOT NULL,
  logo INTEGER NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL);
INSERT INTO prefixes VALUES
 ('9811', 'Vodafone', 'Delhi', 22, '28.6139', '77.2090'),
 ('9868', 'MTNL Dolphin', 'Delhi', 6, '28.6139', '77.2090'),
 ('9820', 'Vodafone', 'Mumbai', 22, '19.0760', '72.8777'),
 ('9869', 'MTNL Dolphin', 'Mumbai', 6, '19.0760', '72.8777'),
 ('9821', 'Loop Mobile', 'Mumbai', 9, '19.0760', '72.8777'),
 ('9822', 'Idea', 'Maharashtra & Goa', 8, '19.7515', '75.7139'),
 ('9825', 'Vodafone', 'Gujarat', 22, '22.2587', '71.1924'),
 ('9830', 'Vodafone', 'Kolkata', 22, '22.5726', '88.3639'),
 ('9884', 'Vodafone', 'Chennai', 22, '13.0827', '80.2707'),
 ('9886', 'Vodafone', 'Karnataka', 22, '15.3173', '75.7139'),
 ('212', 'New York City', 'New York', 0, '40.7128', '-74.0060'),
 ('213', 'Los Angeles', 'California', 0, '34.0522', '-118.2437'),
 ('312', 'Chicago', 'Illinois', 0, '41.8781', '-87.6298'),
 ('416', 'Toronto', 'Ontario', 0, '43.6532', '-79.3832'),
 ('514', 'Montreal', 'Quebec', 0, '45.5017', '-73.5673'),
 ('604', 'Vancouver', 'British Columbia', 0, '49.2827', '-123.1207');

-- Indian STD codes (without the trunk 0) and the places they serve.
CREATE TABLE stdcodes(stdcode INTEGER NOT NULL, place TEXT NOT NULL);
INSERT INTO stdcodes VALUES
 (11, 'New Delhi'), (22, 'Mumbai'), (33, 'Kolkata'), (33, 'Howrah'), (44, 'Chennai'),
 (80, 'Bangalore'), (40, 'Hyderabad'), (40, 'Secunderabad'), (20, 'Pune'),
 (79, 'Ahmedabad'), (141, 'Jaipur'), (522, 'Lucknow');

-- ISD (country calling) codes.
CREATE TABLE isdcodes(isdcode INTEGER NOT NULL, country TEXT NOT NULL);
INSERT INTO isdcodes VALUES
 (91, 'India'), (92, 'Pakistan'), (1, 'United States'), (1, 'Canada'), (44, 'United Kingdom'),
 (61, 'Australia'), (971, 'United Arab Emirates'), (880, 'Bangladesh'), (977, 'Nepal'),
 (94, 'Sri Lanka');
